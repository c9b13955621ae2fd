/*
 * Right-aligned row holding a cancel button and an OK button, in that order. The buttons do
 * nothing until actions are supplied through the setters.
 */
package ui;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JPanel;

public class GLWDialogButtonPanel extends JPanel {

    /**
     * Creates new form GLWDialogButtonPanel
     */
    public GLWDialogButtonPanel() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        cancelButton = new GLWPushButton();
        okButton = new GLWPushButton();

        setLayout(new FlowLayout(FlowLayout.RIGHT));

        cancelButton.setText("Abbrechen");
        add(cancelButton);

        okButton.setText("OK");
        add(okButton);
    }

    private GLWPushButton okButton;
    private GLWPushButton cancelButton;

    private Action OKAction;
    private Action CancelAction;

    /**
     * setAction also copies the action's name onto the button, so the "OK" text set in
     * initComponents is replaced by the action's own label.
     */
    public void setOKAction(Action OKAction) {
        this.OKAction = OKAction;
        okButton.setAction(getOKAction());
    }

    /**
     * As with the OK button, the action's name replaces the preset "Abbrechen" text.
     */
    public void setCancelAction(Action CancelAction) {
        this.CancelAction = CancelAction;
        cancelButton.setAction(getCancelAction());
    }

    public Action getOKAction() {
        return OKAction;
    }

    public Action getCancelAction() {
        return CancelAction;
    }

}
