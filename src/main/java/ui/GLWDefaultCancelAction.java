/*
 * Swing action labelled "Abbrechen" that disposes its modal dialog at once, skipping
 * validateContents, so the input is discarded.
 */
package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class GLWDefaultCancelAction extends AbstractAction{
    
    private final ModalDialog modalDialog;
    
    public GLWDefaultCancelAction(ModalDialog modalDialog){
        super("Abbrechen");
        this.modalDialog = modalDialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        modalDialog.dispose();
    }
    
}
