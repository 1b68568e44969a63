/*
 * Renders a file table cell as a new label that shows the file's name without its extension and
 * its list-view icon, styled by the owning FileTable.
 */
package gui.filemanager;

import files.EslFile;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import app.download.FileManagerController;
import type.ViewType;

final class FileNameCellRenderer extends DefaultTableCellRenderer {

    private FileTable owner;

    FileNameCellRenderer(FileTable parent) {
        super();
        this.owner = parent;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The cell value must be an EslFile, or the cast fails.
        EslFile file = (EslFile) value;
        JLabel textLabel = new JLabel(file.getNameNoExtension());
        textLabel.setOpaque(true);

        owner.styleCell(textLabel);
        textLabel.setIcon(file.getIcon(ViewType.LIST_VIEW));
        textLabel.setFont(FileManagerController.createFont(12));
        textLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // Selection color is set after styleCell, so it overrides any background the owner
        // applied.
        if (isSelected) {
            textLabel.setBackground(table.getSelectionBackground());
        }
        return textLabel;
    }
}
