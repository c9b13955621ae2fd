package ui;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class ControlsTest {

    @Test
    public void tableShowsTheCallersModel() {
        GLWTable table = new GLWTable();
        table.setModel(new DefaultTableModel(new Object[][] {{"Eins"}, {"Zwei"}}, new Object[] {"Wert"}));
        assertEquals(2, table.getRowCount());
        assertEquals("Zwei", table.getValueAt(1, 0));
        assertEquals("striped", table.getClientProperty("Quaqua.Table.style"));
    }
}
