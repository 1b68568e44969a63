/*
 * Renders the status column by creating a new StatusPanel for each cell, with the view row
 * converted to a model index so the right file is found after sorting or filtering.
 */
package gui.filemanager;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class StatusCellRenderer extends DefaultTableCellRenderer {

    StatusCellRenderer(FileTable parent) {}

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        StatusPanel panel;
        // A Boolean value selects the dot form of StatusPanel; null selects the form that may draw
        // a folder badge.
        if (value != null) {
            panel = new StatusPanel(this, table, table.convertRowIndexToModel(row), (Boolean) value);
        } else {
            panel = new StatusPanel(this, table, table.convertRowIndexToModel(row));
        }
        if (isSelected) {
            panel.setBackground(table.getSelectionBackground());
        }
        return panel;
    }
}
