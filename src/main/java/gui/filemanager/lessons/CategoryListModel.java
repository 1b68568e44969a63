package gui.filemanager.lessons;

import javax.swing.AbstractListModel;
import javax.swing.JLabel;

/**
 * Provides the labels for {@link gui.filemanager.lessons.CategoryList}
 */
final class CategoryListModel extends AbstractListModel<Object> {

    /**
     * The labels to provide
     */
    private JLabel[] labels;

    /**
     * Create a new {@link gui.filemanager.lessons.CategoryListModel}
     *
     * @param list The category list this model belongs to
     * @param labels The list of labels to use
     */
    CategoryListModel(CategoryList list, JLabel[] labels) {
        super();
        // The array is kept by reference, not copied, so changes to it show through without a list
        // change event.
        this.labels = labels;
    }

    /**
     * Get the size of the label array
     *
     * @return The size of the label array
     */
    @Override
    public final int getSize() {
        return labels.length;
    }

    /**
     * Get a label from the labels array
     *
     * @param row The index of the label to return
     * @return The label at the given index
     */
    @Override
    public final Object getElementAt(final int row) {
        // row must be between 0 and getSize() - 1, or the array access throws.
        return labels[row];
    }
}
