package gui.filemanager;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SettingsPanel extends JPanel {

    public JLabel statusLabel = new JLabel();
    public JTextField pathField = new JTextField();
    public JCheckBox firstCheckBox = new JCheckBox();
    public JCheckBox secondCheckBox = new JCheckBox();
    public JCheckBox thirdCheckBox = new JCheckBox();
    public JCheckBox fourthCheckBox = new JCheckBox();
    public JCheckBox fifthCheckBox = new JCheckBox();
    public JCheckBox sixthCheckBox = new JCheckBox();
    public JCheckBox seventhCheckBox = new JCheckBox();
    public JCheckBox eighthCheckBox = new JCheckBox();

}
