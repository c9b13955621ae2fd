/*
 * Checks ModalDialog three ways: a real frame and dialog for modal opening, size, centring and
 * closing through the button panel; off-screen layout of the caption, label and grid helpers; and
 * getFilename against AWT's own file dialog, for the files it lists, the path it answers and null
 * after a close without a choice. waitFor polls without limit, so the tests that use it rely on
 * their timeout.
 */
package ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pagelayout.CellGrid;

public class ModalDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        while (!condition.call()) {
            Thread.sleep(50);
        }
    }

    private static void open(ModalDialog dialog) throws Exception {
        // showModal blocks until the dialog closes, so it runs later on the event thread while
        // this thread waits for the dialog to show.
        SwingUtilities.invokeLater(dialog::showModal);
        waitFor(dialog::isShowing);
    }

    @Test(timeout = 20000)
    public void dialogOpensModalAndClosesByItsButtons() throws Exception {
        JFrame frame = new JFrame();
        frame.setBounds(50, 50, 400, 300);
        frame.setVisible(true);
        // An array lets the anonymous dialog read a value that the test changes later.
        final boolean[] valid = {false};
        ModalDialog dialog = new ModalDialog(frame) {
            @Override
            public boolean validateContents() {
                return valid[0];
            }
        };
        GLWDialogButtonPanel buttons = new GLWDialogButtonPanel();
        buttons.setOKAction(new GLWDefaultOKAction(dialog));
        buttons.setCancelAction(new GLWDefaultCancelAction(dialog));
        dialog.add(new JLabel("Inhalt"), BorderLayout.CENTER);
        dialog.add(buttons, BorderLayout.SOUTH);
        // In the button panel, Cancel comes first and OK second.
        JButton cancel = (JButton) buttons.getComponent(0);
        JButton ok = (JButton) buttons.getComponent(1);
        assertEquals("Abbrechen", cancel.getText());
        assertEquals("OK", ok.getText());

        open(dialog);
        assertTrue(dialog.isModal());
        // The dialog must be 15 pixels taller than its minimum and centred on the frame to within
        // one pixel of rounding.
        assertEquals(dialog.getMinimumSize().height + 15, dialog.getHeight());
        assertEquals(frame.getX() + frame.getWidth() / 2, dialog.getX() + dialog.getWidth() / 2, 1);
        assertEquals(frame.getY() + frame.getHeight() / 2, dialog.getY() + dialog.getHeight() / 2, 1);
        // invokeAndWait lets the click finish on the event thread before the check; validation
        // fails here, so the dialog stays open.
        SwingUtilities.invokeAndWait(ok::doClick);
        assertTrue(dialog.isShowing());
        valid[0] = true;
        SwingUtilities.invokeAndWait(ok::doClick);
        assertFalse(dialog.isShowing());

        open(dialog);
        SwingUtilities.invokeAndWait(cancel::doClick);
        assertFalse(dialog.isShowing());
        frame.dispose();
    }

    @Test
    public void formLaysOutCaptionLabelsAndGrid() {
        JPanel caption = new JPanel();
        ModalDialog.createNamedSeparator("Adresse").createLayout(caption);
        caption.setSize(300, 40);
        caption.doLayout();
        Component label = caption.getComponent(0);
        Component separator = caption.getComponent(1);
        assertEquals(Color.blue, label.getForeground());
        assertEquals(label.getWidth(), separator.getX());
        // The separator starts at the label's right edge and fills the rest of the 300 pixels; the
        // label sits at mid-height, 20 of 40.
        assertEquals(300, separator.getX() + separator.getWidth());
        assertEquals(20, label.getY() + label.getHeight() / 2, 1);

        JTextField name = new JTextField(10);
        name.setName("Name");
        JTextArea notes = new JTextArea(3, 5);
        notes.setName("Ort");
        JLabel nameLabel = ModalDialog.createLabelForEditfield(name);
        JLabel notesLabel = ModalDialog.createLabelForEditfield(notes);
        // The label text is the component's name followed by a space and a colon.
        assertEquals("Name :", nameLabel.getText());
        JPanel form = new JPanel();
        ModalDialog.alignGridIntoPanel(CellGrid.createCellGrid(new Component[][] {
            {nameLabel, name}, {notesLabel, notes}}), form);
        int height = form.getMinimumSize().height;
        // The form is 100 pixels taller than its minimum, to show where spare height goes.
        form.setSize(form.getMinimumSize().width, height + 100);
        form.doLayout();
        int column = nameLabel.getX() + nameLabel.getWidth();
        // Both labels end at the same column edge, and the text area reaches the form's right
        // edge.
        assertEquals(column, notesLabel.getX() + notesLabel.getWidth());
        assertEquals(form.getWidth(), notes.getX() + notes.getWidth());
        int row = Math.max(nameLabel.getHeight(), name.getHeight());
        // The second row starts right after the first, and the first row plus the text area make
        // up the minimum height, so the 100 spare pixels go to neither.
        assertEquals(row, notesLabel.getY());
        assertEquals(height, row + notes.getHeight());
    }

    @Test(timeout = 20000)
    public void fileDialogListsOnlyTheEndingAndGivesThePath() throws Exception {
        System.setProperty("sun.awt.disableGtkFileDialogs", "true"); // AWT's own dialog shows its lists
        tmp.newFile("a.pdf");
        tmp.newFile("b.txt");
        ModalDialog dialog = new ModalDialog(new JFrame());
        // getFilename blocks while its file dialog is open, so it runs on its own thread and its
        // answer is collected later.
        FutureTask<String> chosen = new FutureTask<String>(() -> dialog.getFilename(".pdf"));
        new Thread(chosen).start();
        FileDialog[] fd = new FileDialog[1];
        List[] files = new List[1];
        TextField[] selection = new TextField[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Picks out the file dialog, its List of files and its TextField for the
                // selection.
                for (Component c : w instanceof FileDialog ? ((FileDialog) w).getComponents() : new Component[0]) {
                    fd[0] = (FileDialog) w;
                    files[0] = c instanceof List ? (List) c : files[0];
                    selection[0] = c instanceof TextField ? (TextField) c : selection[0];
                }
            }
            return selection[0] != null && selection[0].getActionListeners().length > 0; // the peer is ready
        });
        // On the event thread, points the dialog at the folder that holds a.pdf and b.txt.
        SwingUtilities.invokeAndWait(() -> fd[0].setDirectory(tmp.getRoot().getPath()));
        // Only a.pdf is listed: the .pdf ending filters out b.txt.
        assertArrayEquals(new String[] {"a.pdf"}, files[0].getItems());
        selection[0].setText("a.pdf"); // and Enter
        selection[0].dispatchEvent(new ActionEvent(selection[0], ActionEvent.ACTION_PERFORMED, "a.pdf"));
        // The answer is the full path in the chosen folder, awaited for at most 10 seconds.
        assertEquals(new File(tmp.getRoot(), "a.pdf").getPath(), chosen.get(10, TimeUnit.SECONDS));

        AWTEventListener cancel = e -> ((Window) e.getSource()).setVisible(false); // closed without a choice
        // Every window event from the toolkit hides its window, so the next file dialog is hidden
        // at once and getFilename can run on this thread.
        dialog.getToolkit().addAWTEventListener(cancel, AWTEvent.WINDOW_EVENT_MASK);
        assertNull(dialog.getFilename(".pdf"));
        dialog.getToolkit().removeAWTEventListener(cancel);
    }
}
