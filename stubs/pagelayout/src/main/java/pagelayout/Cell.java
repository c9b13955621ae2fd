/*
 * Stand-in for the PageLayout layout manager, which no registry serves: only what Program calls.
 * Cell is the common base of Row and CellGrid; createLayout makes it the container's layout manager.
 */
package pagelayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

public abstract class Cell implements LayoutManager {

    public static final int TOP = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    public static final int JUSTIFIED = 4;

    protected final List<Component> components = new ArrayList<Component>();

    public void createLayout(Container container) {
        container.setLayout(this);
        for (Component c : components) {
            container.add(c);
        }
    }

    static int offset(int alignment, int spare) {
        if (alignment == CENTER) {
            return spare / 2;
        } else if (alignment == RIGHT) {
            return spare;
        }
        return 0;
    }

    abstract Dimension size();

    abstract void layout(int x, int y, int width, int height);

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        Dimension d = size();
        return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        layout(in.left, in.top, parent.getWidth() - in.left - in.right,
                parent.getHeight() - in.top - in.bottom);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }
}
