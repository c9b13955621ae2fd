/*
 * Stand-in for PageLayout's CellGrid: each column as wide as its widest cell, each row as tall as
 * its tallest, components at their preferred sizes by their cells' alignment; spare height goes to
 * the rows not fixed.
 */
package pagelayout;

import java.awt.Component;
import java.awt.Dimension;

public class CellGrid extends Cell {

    private final Component[][] cells;
    private final int columns;
    private final int[][] halign;
    private final int[][] valign;
    private final boolean[] fixed;

    private CellGrid(Component[][] cells) {
        this.cells = cells;
        int n = 0;
        for (Component[] row : cells) {
            n = Math.max(n, row.length);
            for (Component c : row) {
                if (c != null) {
                    components.add(c);
                }
            }
        }
        columns = n;
        halign = new int[cells.length][n];
        valign = new int[cells.length][n];
        fixed = new boolean[cells.length];
    }

    /** Rows of components; null leaves a cell empty. */
    public static CellGrid createCellGrid(Component[][] cells) {
        return new CellGrid(cells);
    }

    public int numberOfRows() {
        return cells.length;
    }

    public int numberOfColumns() {
        return columns;
    }

    public void setAlignment(int row, int column, int halign, int valign) {
        this.halign[row][column] = halign;
        this.valign[row][column] = valign;
    }

    public void setFixedRowHeight(int[] rows) {
        for (int r : rows) {
            fixed[r] = true;
        }
    }

    /** Sizes the columns and rows at their components' preferred sizes; answers the sum. */
    private Dimension measure(int[] widths, int[] heights) {
        Dimension d = new Dimension();
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                if (cells[r][c] != null) {
                    Dimension p = cells[r][c].getPreferredSize();
                    widths[c] = Math.max(widths[c], p.width);
                    heights[r] = Math.max(heights[r], p.height);
                }
            }
        }
        for (int w : widths) {
            d.width += w;
        }
        for (int h : heights) {
            d.height += h;
        }
        return d;
    }

    @Override
    Dimension size() {
        return measure(new int[columns], new int[cells.length]);
    }

    @Override
    void layout(int x, int y, int width, int height) {
        int[] widths = new int[columns];
        int[] heights = new int[cells.length];
        int spare = Math.max(0, height - measure(widths, heights).height);
        int flexible = 0;
        for (boolean f : fixed) {
            flexible += f ? 0 : 1;
        }
        for (int r = 0; r < cells.length; r++) {
            if (!fixed[r]) {
                heights[r] += spare / flexible;
            }
            int left = x;
            for (int c = 0; c < cells[r].length; c++) {
                Component comp = cells[r][c];
                if (comp != null) {
                    Dimension p = comp.getPreferredSize();
                    comp.setBounds(left + offset(halign[r][c], widths[c] - p.width),
                            y + offset(valign[r][c], heights[r] - p.height), p.width, p.height);
                }
                left += widths[c];
            }
            y += heights[r];
        }
    }
}
