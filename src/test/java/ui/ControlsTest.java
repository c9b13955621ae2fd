/*
 * Checks GLWTree's rows and its striped painting on an off-screen image, and that GLWTable shows
 * the model it is given and carries a striped style property.
 */
package ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.Test;

public class ControlsTest {

    @Test
    public void treePaintsStripesAndExpandsAndCollapses() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Wurzel");
        DefaultMutableTreeNode first = new DefaultMutableTreeNode("Erster");
        first.add(new DefaultMutableTreeNode("Kind"));
        root.add(first);
        root.add(new DefaultMutableTreeNode("Zweiter"));
        GLWTree tree = new GLWTree();
        tree.setModel(new DefaultTreeModel(root));
        tree.expandAll();
        // Three rows (Erster, Kind and Zweiter) for four nodes, so the root itself is not a row.
        assertEquals(3, tree.getRowCount());

        // Sized without a window so that paint draws straight into the image.
        tree.setSize(200, 100);
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        tree.paint(g);
        g.dispose();
        int h = tree.getRowHeight();
        // Samples near the right edge at mid-row, past any text: rows 0 and 2 must be light blue
        // and row 1 white, e.g. y 8, 24 and 40 for a row height of 16.
        for (int row = 0; row < 3; row++) {
            Color stripe = row % 2 == 0 ? new Color(240, 240, 255) : Color.white;
            assertEquals(stripe.getRGB(), image.getRGB(195, row * h + h / 2));
        }

        tree.collapseAll();
        assertEquals(2, tree.getRowCount());
        // Kind is hidden again, so Zweiter moves up from row 2 to row 1.
        assertEquals("Zweiter", tree.getPathForRow(1).getLastPathComponent().toString());
    }

    @Test
    public void tableShowsTheCallersModel() {
        GLWTable table = new GLWTable();
        table.setModel(new DefaultTableModel(new Object[][] {{"Eins"}, {"Zwei"}}, new Object[] {"Wert"}));
        assertEquals(2, table.getRowCount());
        assertEquals("Zwei", table.getValueAt(1, 0));
        assertEquals("striped", table.getClientProperty("Quaqua.Table.style"));
    }
}
