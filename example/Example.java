// Program in use, as a caller joins it (see the README). Optional argument: a PDF viewer's path.

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import pagelayout.CellGrid;
import rennodex.RennoDex;
import tools.Utilities;
import ui.GLWDefaultCancelAction;
import ui.GLWDefaultOKAction;
import ui.GLWDialogButtonPanel;
import ui.GLWTable;
import ui.GLWTree;
import ui.ModalDialog;

public class Example {

    /**
     * OK counts only when the title is not empty, and that result alone decides whether main asks
     * for a file.
     */
    static class ReportDialog extends ModalDialog {

        JTextField title = field("Titel");
        JTextField author = field("Autor");
        JTextField remark = field("Bemerkung");
        /**
         * Starts false and keeps the latest validation result, so a dialog cancelled before any
         * validation leaves it false.
         */
        boolean ok;

        ReportDialog(Frame parent) {
            super(parent);
            setTitle("Bericht");
            JPanel caption = new JPanel();
            createNamedSeparator("Bericht").createLayout(caption);
            JPanel form = new JPanel();
            // Each row pairs a generated label with its field, so the labels form one column
            // beside the fields.
            alignGridIntoPanel(CellGrid.createCellGrid(new Component[][] {
                {createLabelForEditfield(title), title},
                {createLabelForEditfield(author), author},
                {createLabelForEditfield(remark), remark}}), form);
            GLWDialogButtonPanel buttons = new GLWDialogButtonPanel();
            buttons.setOKAction(new GLWDefaultOKAction(this));
            buttons.setCancelAction(new GLWDefaultCancelAction(this));
            add(caption, BorderLayout.NORTH);
            add(form, BorderLayout.CENTER);
            add(buttons, BorderLayout.SOUTH);
        }

        /**
         * createLabelForEditfield builds the label text from this name, e.g. Titel : for the title
         * field.
         */
        static JTextField field(String name) {
            JTextField field = new JTextField(20);
            field.setName(name);
            return field;
        }

        @Override
        public boolean validateContents() {
            ok = !title.getText().isEmpty();
            return ok;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            Utilities.putPDFViewer(args[0]);
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Berichte");
        DefaultMutableTreeNode year = new DefaultMutableTreeNode("2026");
        year.add(new DefaultMutableTreeNode("Januar"));
        root.add(year);
        root.add(new DefaultMutableTreeNode("Archiv"));
        GLWTree tree = new GLWTree();
        tree.setModel(new DefaultTreeModel(root));
        // Expanded up front so the nested month row shows without a click.
        tree.expandAll();
        GLWTable table = new GLWTable();
        table.setModel(new DefaultTableModel(new Object[][] {{"Januar", 3}, {"Archiv", 12}},
                new Object[] {"Name", "Seiten"}));

        JFrame frame = new JFrame("Program");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JScrollPane(tree), BorderLayout.WEST);
        frame.add(new JScrollPane(table), BorderLayout.CENTER);
        frame.setSize(600, 300);
        frame.setVisible(true);

        ReportDialog dialog = new ReportDialog(frame);
        // The dialog is modal, so this returns only once it is closed and the fields hold the
        // user's input.
        dialog.showModal();
        // getFilename answers null when its file dialog closes without a choice; then nothing is
        // written.
        String file = dialog.ok ? dialog.getFilename(".pdf") : null;
        if (file == null) {
            return;
        }
        RennoDex report = new RennoDex();
        // Throws FileNotFoundException when the chosen folder does not exist.
        report.init(file);
        // The three lines land in call order: 12-point Helvetica, then 10-point Helvetica and
        // Helvetica-Bold, as RennoDexTest checks.
        report.addHeading(dialog.title.getText());
        report.addText(dialog.author.getText());
        report.addTextBold(dialog.remark.getText());
        report.flush();
        String viewer = Utilities.getPDFViewerFile();
        // Null when no viewer path is known; the report is then written but not opened.
        if (viewer != null) {
            // The viewer gets the file as its one parameter, and shell need not wait for the
            // viewer to finish.
            Utilities.shell(viewer, file);
        }
    }
}
