/*
 * A label that draws a green dot when built active and a red one otherwise, at offset (1,1) over
 * its normal content.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

import util.graphics.StatusDrawer;

public final class StatusLabel extends JLabel {

    private boolean active;

    public StatusLabel(boolean active) {
        this.active = active;
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Color color = active ? Color.GREEN : Color.RED;
        StatusDrawer.drawDefaultDot(((Graphics2D) g), 1, 1, color);
    }
}
