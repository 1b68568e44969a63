/*
 * Renders a size cell as a new label that shows the value as formatted kilobytes, or an empty
 * label for -1.
 */
package gui.filemanager;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import app.download.FileManagerController;

final class SizeCellRenderer extends DefaultTableCellRenderer {

    private FileTable owner;

    SizeCellRenderer(FileTable parent) {
        super();
        this.owner = parent;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JLabel textLabel;
        // The value must be a non-null Long; -1 gives an empty label, and any other value is
        // passed to formatNumber and given a KB suffix.
        if ((Long) value == -1L) {
            textLabel = new JLabel("");
        } else {
            textLabel = new JLabel(FileManagerController.formatNumber((Long) value) + " KB");
        }
        textLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        textLabel.setOpaque(true);
        owner.styleCell(textLabel);
        textLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // Selection background is set after styleCell, so it takes effect over any background
        // styleCell set.
        if (isSelected) {
            textLabel.setBackground(table.getSelectionBackground());
        }
        return textLabel;
    }
}
