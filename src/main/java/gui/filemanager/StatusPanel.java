/*
 * Paints one status cell of a file table, reading the file from model column 1 of its row. Built
 * with a Boolean, it draws a 10-pixel dot colored by that Boolean, except that local shortcuts
 * show whether their original exists. Built without one, it draws a small badge only for online
 * folders whose properties allow download.
 */
package gui.filemanager;

import files.EslFile;
import files.OnlineEslFile;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;

import app.resources.IconPaths;
import util.graphics.StatusDrawer;

final class StatusPanel extends JPanel {

    private JTable table;
    /**
     * Model row index, already converted from the view row by the caller.
     */
    private int row;
    private boolean green;
    /**
     * Set only by the Boolean constructor; it picks which of the two drawings paintComponent
     * makes.
     */
    private boolean shortcut = false;

    public StatusPanel(StatusCellRenderer statusCellRenderer, JTable table, int row) {
        this.table = table;
        this.row = row;
    }

    public StatusPanel(StatusCellRenderer statusCellRenderer, JTable table, int row, boolean green) {
        this.table = table;
        this.row = row;
        this.green = green;
        this.shortcut = true;
    }

    @Override
    protected final void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D) graphics;
        // The whole area is filled first because super.paintComponent is not called, so a
        // selection color set by the renderer shows through.
        g2.setColor(getBackground());
        g2.fillRect(0, 0, getWidth(), getHeight());
        if (shortcut) {
            EslFile item = (EslFile) table.getModel().getValueAt(this.row, 1);
            Color color = (green) ? Color.GREEN : Color.RED;
            if (item.isShortcut() && !(item instanceof OnlineEslFile)) {
                color = (item.hasShortcutOriginal()) ? Color.GREEN : Color.RED;
            }
            StatusDrawer.drawDot(g2, 3, 3, 10, 10, color);
        } else {
            EslFile item = (EslFile) table.getModel().getValueAt(this.row, 1);
            if (item.isDirectory() && item instanceof OnlineEslFile) {
                OnlineEslFile folder = (OnlineEslFile) item;
                if (folder.getFileProperties() != null && folder.getFileProperties().isDownloadable()) {
                    ImageIcon icon = IconPaths.loadIcon("/gui/filemanager/icons/downloadable-folder-small.png");
                    graphics.drawImage(icon.getImage(), 2, 2, null);
                }
            }
        }
    }
}
