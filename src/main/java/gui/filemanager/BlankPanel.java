/*
 * A final JPanel subclass with no added fields or behavior.
 */
package gui.filemanager;

import javax.swing.JPanel;

public final class BlankPanel extends JPanel {

}
