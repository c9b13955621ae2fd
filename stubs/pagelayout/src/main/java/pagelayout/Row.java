/*
 * Stand-in for PageLayout's Row: its components left to right; with JUSTIFIED the spare width
 * goes to those whose maximum width allows it.
 */
package pagelayout;

import java.awt.Component;
import java.awt.Dimension;

public class Row extends Cell {

    private final int halign;
    private final int valign;

    public Row(int halign, int valign) {
        this.halign = halign;
        this.valign = valign;
    }

    public void add(Component c) {
        components.add(c);
    }

    @Override
    Dimension size() {
        Dimension d = new Dimension();
        for (Component c : components) {
            Dimension p = c.getPreferredSize();
            d.width += p.width;
            d.height = Math.max(d.height, p.height);
        }
        return d;
    }

    @Override
    void layout(int x, int y, int width, int height) {
        int spare = Math.max(0, width - size().width);
        int growing = 0;
        for (Component c : components) {
            if (c.getMaximumSize().width > c.getPreferredSize().width) {
                growing++;
            }
        }
        x += offset(halign, spare);
        for (Component c : components) {
            Dimension p = c.getPreferredSize();
            int w = p.width;
            if (halign == JUSTIFIED && c.getMaximumSize().width > w) {
                w = Math.min(c.getMaximumSize().width, w + spare / growing);
            }
            c.setBounds(x, y + offset(valign, height - p.height), w, p.height);
            x += w;
        }
    }
}
