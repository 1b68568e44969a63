package gui.filemanager.lessons;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

/**
 * Renders the cursor for the {@link gui.filemanager.lessons.CategoryList}
 */
final class HoverCursorListener extends MouseMotionAdapter {

    private JList list;
    private CategoryList categories;

    /**
     * Create a {@link gui.filemanager.lessons.HoverCursorListener} instance
     *
     * @param c The category list
     * @param list The list to render the cursor over
     */
    HoverCursorListener(CategoryList c, JList list) {
        // In CategoryList, c and list are the same object.
        super();
        categories = c;
        this.list = list;
    }

    /**
     * Show the hand cursor while the mouse is over a cell of the list, and
     * restore the default cursor when it leaves
     *
     * @param e The {@link java.awt.event.MouseEvent} related to the action
     */
    @Override
    public final void mouseMoved(final MouseEvent e) {

        // Get the location of the mouse on the list
        Point p = e.getPoint();
        // locationToIndex returns the nearest cell, so the bounds check decides whether the
        // pointer is over a cell. On an empty list the index is -1 and the bounds are null, hence
        // the null check.
        int index = list.locationToIndex(p);
        Rectangle labelRect = list.getCellBounds(index, index);

        // If the mouse is over the label
        if ((labelRect != null) && (labelRect.contains(p))) {

            list.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // The flag lets the default cursor be restored once on leaving a cell, instead of on
            // every mouse move over empty space.
            categories.hovering = true;
        } else if (categories.hovering) {

            categories.hovering = false;
            list.setCursor(Cursor.getDefaultCursor());
        }
    }
}
