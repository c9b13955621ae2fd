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

        gLWPushButton2 = new ui.GLWPushButton();
        gLWPushButton1 = new ui.GLWPushButton();

        setLayout(new FlowLayout(FlowLayout.RIGHT));

        gLWPushButton2.setText("Abbrechen");
        add(gLWPushButton2);

        gLWPushButton1.setText("OK");
        add(gLWPushButton1);
    }

    private GLWPushButton gLWPushButton1;
    private GLWPushButton gLWPushButton2;

    private Action OKAction;
    private Action CancelAction;

    public void setOKAction(Action OKAction) {
        this.OKAction = OKAction;
        gLWPushButton1.setAction(getOKAction());
    }

    public void setCancelAction(Action CancelAction) {
        this.CancelAction = CancelAction;
        gLWPushButton2.setAction(getCancelAction());
    }

    public Action getOKAction() {
        return OKAction;
    }

    public Action getCancelAction() {
        return CancelAction;
    }

}
