/*
 * JDialog base for modal forms. showModal sizes the dialog, centers it over the owner frame and
 * blocks until dispose. The OK action calls validateContents before disposing, so subclasses
 * override it to reject input. The static helpers build pagelayout rows and grids and labels for
 * fields.
 */
package ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import pagelayout.CellGrid;
import pagelayout.Row;

public class ModalDialog extends JDialog {

    private Frame parent;

    public ModalDialog(Frame parent) {
        super(parent, true);
        this.parent = parent;
    }

    public void showModal() {
        Dimension d = getMinimumSize();
        // Minimum size plus 15 pixels of height. setVisible on this modal dialog then blocks the
        // caller until it is disposed.
        setSize(d.width, d.height + 15);
        center(this, parent);
        setVisible(true);
    }

    public static Row createNamedSeparator(String text) {
        Row row = new Row(Row.JUSTIFIED, Row.CENTER);
        JLabel label = new JLabel(text);
        label.setForeground(Color.blue);
        row.add(label);
        JSeparator sep = new JSeparator();
        row.add(sep);
        Dimension d = sep.getPreferredSize();
        // Maximum width Short.MAX_VALUE at the preferred height lets the separator stretch
        // horizontally across the row without growing taller.
        sep.setMaximumSize(new Dimension(Short.MAX_VALUE, d.height));
        return row;
    }

    /**
     * Aligns every cell right and top and marks every row as fixed height. For example, a grid of
     * 3 rows gives fixedRows {0, 1, 2}.
     */
    public static void alignGridIntoPanel(CellGrid g, JPanel panel) {
        int n = g.numberOfRows();
        int[] fixedRows = new int[n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < g.numberOfColumns(); j++) {
                g.setAlignment(i, j, CellGrid.RIGHT, CellGrid.TOP);
            }
            fixedRows[i] = i;
        }
        g.setFixedRowHeight(fixedRows);
        g.createLayout(panel);
    }

    /**
     * Label text comes from the component's name, so a field named "Titel" gets "Titel :". An
     * unnamed field gets "null :".
     */
    public static JLabel createLabelForEditfield(Component field) {
        String name = field.getName();
        JLabel label = new JLabel(name + " :");
        return label;
    }

    @Override
    public Frame getParent() {
        return parent;
    }

    public String getFilename(String pattern) {
        FileDialog fd = new FileDialog(parent, "Datei speichern", FileDialog.LOAD);
        fd.setFilenameFilter(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // Keeps only names ending with the given pattern, for example ".pdf".
                if (name.endsWith(pattern)) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        fd.setVisible(true);
        // A cancelled dialog yields null. Otherwise directory and file name are joined directly,
        // since getDirectory ends with a separator.
        return fd.getFile() == null ? null : fd.getDirectory() + fd.getFile();
    }

    public static void center(Window source, Window parent) {
        source.setLocationRelativeTo(parent);
    }

    /**
     * Returning false keeps the dialog open when OK is pressed.
     */
    public boolean validateContents() {
        // default implementation - does nothing
        return true;
    }

    /**
     * The root pane's default button fires when Enter is pressed in the dialog.
     */
    public void setDefaultButton(JButton button) {
        getRootPane().setDefaultButton(button);
    }

}
