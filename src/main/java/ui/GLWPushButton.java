/*
 * JButton whose constructors all call initUI, which sets a Quaqua client property asking for the
 * push-button style and a bold 13-point Lucida Grande font.
 */
package ui;

import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class GLWPushButton extends JButton{
    
    public GLWPushButton(){
        initUI();
    }
    
    public GLWPushButton(String text){
        super(text);
        initUI();
    }
    
    public GLWPushButton(Action action){
        super(action);
        initUI();
    }
    
    public GLWPushButton(Icon icon){
        super(icon);
        initUI();
    }
    
    private void initUI(){
        putClientProperty("Quaqua.Button.style","push");
        setFont(new Font("Lucida Grande", Font.BOLD, 13));
    }
    
}
