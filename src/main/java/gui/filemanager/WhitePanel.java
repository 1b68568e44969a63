/*
 * A JPanel that sets its background to white after each paint, so the white fill applies from the
 * following paint on.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public final class WhitePanel extends JPanel {

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        super.setBackground(Color.WHITE);
    }
}
