/*
 * Wraps another table cell renderer and decorates each component it returns with a light grid line
 * and left padding, then applies the owning FileTable's cell styling. The delegate must return a
 * JComponent and must itself be a DefaultTableCellRenderer, because both casts here are unchecked.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public final class BorderedCellRenderer implements TableCellRenderer {

    private final TableCellRenderer delegate;
    private FileTable owner;

    public BorderedCellRenderer(FileTable parent, TableCellRenderer cellRenderer) {
        this.owner = parent;
        delegate = cellRenderer;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JComponent component = (JComponent) delegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Only the last column leaves out the right edge line, so columns are separated without a
        // line at the table's right edge; every cell gets a bottom line and 10 pixels of left
        // inset.
        if (column == table.getColumnCount() - 1) {
            component.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(222, 218, 217)),
                BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        } else {
            component.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, new Color(222, 218, 217)),
                BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        }
        // Styling runs after the border is set, and left alignment is forced on the delegate on
        // every call.
        owner.styleCell(component);
        ((DefaultTableCellRenderer) delegate).setHorizontalAlignment(SwingConstants.LEFT);
        return component;
    }
}
