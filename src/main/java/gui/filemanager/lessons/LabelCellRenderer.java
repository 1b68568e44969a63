package gui.filemanager.lessons;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renders the label for the {@link gui.filemanager.lessons.CategoryList}
 */
final class LabelCellRenderer extends DefaultListCellRenderer {

    /**
     * Create a new {@link gui.filemanager.lessons.LabelCellRenderer}
     *
     * @param categories The category list to attach to
     */
    LabelCellRenderer(CategoryList categories) {
        // Empty constructor
    }

    /**
     * Return the {@link javax.swing.JLabel} for the cell
     *
     * @param list The list this item belongs to
     * @param value The value of the item to render
     * @param index The index of the item in the list
     * @param isSelected Whether the item is selected or not
     * @param cellHasFocus Whether the item is the current focus or not
     * @return The value itself as a {@link javax.swing.JLabel}
     */
    @Override
    public final Component getListCellRendererComponent(final JList<?> list,
            final Object value, final int index,
            final boolean isSelected, final boolean cellHasFocus) {

        // The model's JLabel is returned as it is, so selection and focus do not change how a cell
        // looks. Any value that is not a JLabel throws ClassCastException.
        return (JLabel) value;
    }
}
