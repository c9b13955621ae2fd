/*
 * Writes a three-line report with RennoDex, reads it back with PdfReader and checks each line's
 * font, size and text in call order, then checks that init into a folder that does not exist
 * throws FileNotFoundException.
 */
package rennodex;

import static org.junit.Assert.assertEquals;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RennoDexTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportHoldsItsLinesInOrderWithTheirFonts() throws Exception {
        String file = new File(tmp.getRoot(), "report.pdf").getPath();
        RennoDex report = new RennoDex();
        report.init(file);
        report.addHeading("Kopf");
        report.addText("Text");
        report.addTextBold("Fett");
        report.flush();

        PdfReader reader = new PdfReader(file);
        // Maps the resource names that the page content uses before Tf to font dictionaries, whose
        // BaseFont entry holds the real font name.
        PdfDictionary fonts = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.FONT);
        // Each match yields resource name, size and text; ISO-8859-1 turns every byte into one
        // char, and the word pattern means each text must be a single word.
        Matcher m = Pattern.compile("/(\\w+) (\\d+) Tf\\s*\\((\\w+)\\)Tj")
                .matcher(new String(reader.getPageContent(1), "ISO-8859-1"));
        StringBuilder lines = new StringBuilder();
        while (m.find()) {
            // Each match adds an entry such as /Helvetica 12 Kopf followed by a bar.
            lines.append(fonts.getAsDict(new PdfName(m.group(1))).get(PdfName.BASEFONT))
                    .append(' ').append(m.group(2)).append(' ').append(m.group(3)).append('|');
        }
        assertEquals("/Helvetica 12 Kopf|/Helvetica 10 Text|/Helvetica-Bold 10 Fett|", lines.toString());
    }

    @Test(expected = FileNotFoundException.class)
    public void initIntoAMissingFolderFails() throws Exception {
        // This only throws if init does not create the missing subfolder.
        new RennoDex().init(new File(tmp.getRoot(), "missing/report.pdf").getPath());
    }
}
