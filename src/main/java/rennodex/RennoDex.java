/*
 * Builds one PDF through the lowagie PDF API: init creates the document and binds it to the output
 * file, the add methods stack Helvetica paragraphs into one container paragraph, and flush adds
 * that container and closes the document. Calls must run init first, then adds, then flush once.
 */
package rennodex;

import com.lowagie.text.Document;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;

public class RennoDex {

    Document document;
    Paragraph p;

    public void init(String filename) throws Exception {
        document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(filename));
        p = new Paragraph();
        document.open();
    }

    public void addText(String text) {
        p.add(new Paragraph(text, FontFactory.getFont("Helvetica", 10)));
    }

    public void addTextBold(String text) {
        p.add(new Paragraph(text, FontFactory.getFont("Helvetica-Bold", 10)));
    }

    public void addHeading(String text) {
        p.add(new Paragraph(text, FontFactory.getFont("Helvetica", 12)));
    }

    /**
     * Nothing reaches the file until this runs, and the closed document takes no further content.
     */
    public void flush() throws Exception {
        document.add(p);
        document.close();
    }

}
