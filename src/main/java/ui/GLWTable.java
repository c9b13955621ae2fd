/*
 * JTable that sets Quaqua's client property for the striped table style.
 */
package ui;

import javax.swing.JTable;

public class GLWTable extends JTable{
    
    public GLWTable(){
        putClientProperty("Quaqua.Table.style","striped");
    }
    
}
