/*
 * A panel that only declares public search and category components. They are created without text
 * and are not added to this panel or laid out here.
 */
package gui.filemanager;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SettingsPanel extends JPanel {

    public JLabel searchIcon = new JLabel();
    public JTextField searchField = new JTextField();
    public JCheckBox allCheckBox = new JCheckBox();
    public JCheckBox lessonPlansCheckBox = new JCheckBox();
    public JCheckBox flashcardsCheckBox = new JCheckBox();
    public JCheckBox worksheetsCheckBox = new JCheckBox();
    public JCheckBox songsCheckBox = new JCheckBox();
    public JCheckBox readersCheckBox = new JCheckBox();
    public JCheckBox craftsCheckBox = new JCheckBox();
    public JCheckBox teacherResourcesCheckBox = new JCheckBox();

}
