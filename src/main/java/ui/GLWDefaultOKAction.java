/*
 * Swing action labelled "OK" that disposes its modal dialog only when validateContents returns
 * true; otherwise the dialog stays open.
 */
package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class GLWDefaultOKAction extends AbstractAction {

    private final ModalDialog modalDialog;

    public GLWDefaultOKAction( ModalDialog modalDialog) {
        super("OK");
        this.modalDialog = modalDialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(modalDialog.validateContents()){
            modalDialog.dispose();
        }
    }

}
