/*
 * JTree with a hidden root, fixed 20-pixel rows, its own leaf and folder icons, and light blue and
 * white stripes painted behind the rows. expandAll and collapseAll walk the whole model
 * recursively. For that, the model's root and every node must be TreeNode instances, or the casts
 * fail.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class GLWTree extends JTree {

    class GLWTreeCellRenderer extends DefaultTreeCellRenderer {
        
        /**
         * Loaded from the classpath root when the renderer is built, so these image resources must
         * be bundled with the application.
         */
        Icon leafIcon = new ImageIcon(getClass().getResource("/stock_new-16.png"));
        Icon openIcon = new ImageIcon(getClass().getResource("/stock_navigator-references-16.png"));
        Icon closedIcon = new ImageIcon(getClass().getResource("/stock_navigator-shift-right-16.png"));

        public GLWTreeCellRenderer() {
            setLeafIcon(leafIcon);
            setClosedIcon(closedIcon);
            setOpenIcon(openIcon);
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
        }

    }

    public GLWTree() {
        setRootVisible(false);
        setRowHeight(20);
        setOpaque(false);
        setCellRenderer(new GLWTreeCellRenderer());
    }

    public void expandAll() {
        expandAll(true);
    }

    /**
     * After collapsing everything, the root path is expanded again so that, with the root hidden,
     * the top-level nodes stay visible.
     */
    public void collapseAll() {
        expandAll(false);
        expandPath(new TreePath(getModel().getRoot()));
    }

    private void expandAll(boolean expand) {
        TreeNode root = (TreeNode) getModel().getRoot();
        // Traverse tree from root
        expandAll(new TreePath(root), expand);
    }

    /**
     * Depth-first: children are handled before their parent. Leaf paths are passed to expandPath
     * as well, which has no effect on a leaf.
     */
    private void expandAll(TreePath parent, boolean expand) {
        // Traverse children
        TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(path, expand);
            }
        }

        // Expansion or collapse must be done bottom-up
        if (expand) {
            expandPath(parent);
        } else {
            collapsePath(parent);
        }
    }

    /**
     * Stripes are filled first and the tree is painted over them, which works because
     * setOpaque(false) leaves them visible. For example, with height 95 and row height 20, max is
     * 4, so the stripes cover pixels 0 to 79. Even rows are light blue, odd rows white, and the
     * last 15 pixels stay unfilled.
     */
    @Override
    public void paint(Graphics g) {
        Color c1 = new Color(240,240,255);
        Color c2 = new Color(255,255,255);
        int h = getRowHeight();
        int max = getHeight()/h;
        for(int n=0;n<max;n++) {
            if(n%2==0){
                g.setColor(c1);
            }
            else{
                g.setColor(c2);
            }
            g.fillRect(0,n*h,getWidth(),h);
        }
        super.paint(g);
    }
}
