package gui.filemanager.lessons;

import app.download.FileManagerController;
import app.resources.LabelTexts;
import app.tasks.NavigationTask;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JList;

/**
 * Listens for click events on the category list, and moves to the folder for
 * the selected category
 */
final class CategoryClickListener extends MouseAdapter {

    private CategoryList categories;

    /**
     * Create a new {@link gui.filemanager.lessons.CategoryClickListener}
     *
     * @param categories The category list to attach to
     */
    CategoryClickListener(final CategoryList categories) {
        super();
        this.categories = categories;
    }

    /**
     * Open the path for the selected level
     *
     * @param e The {@link java.awt.event.MouseEvent} related to the action
     */
    @Override
    public final void mouseClicked(final MouseEvent e) {

        // The cast to a raw JList matches the only component this listener is added to, a
        // CategoryList.
        JList source = ((JList) e.getSource());

        // Get the location of the click
        Point p = e.getPoint();
        // locationToIndex returns the nearest cell, not the cell under the point, so the bounds
        // check below decides whether a cell was hit. It gives -1 when the list is empty.
        int index = source.locationToIndex(p);
        Rectangle labelRect = source.getCellBounds(index, index);

        // If the click is over the label
        if ((index >= 0) && (labelRect.contains(p))) {

            // The destination that will open
            String destinationPath = "app-files" + File.separator
                    + LabelTexts.categoryLabels[0] + File.separator
                    + FileManagerController.getTabFolderName(0, 0)
                    + File.separator + LabelTexts.levelLabels[index];

            // Run the navigation task to open the required folder.
            NavigationTask navigate = new NavigationTask(destinationPath, index);
            // The path always uses category 0 and tab folder (0, 0); only the level varies. For
            // example, index 2 ends in levelLabels[2]. The task runs on its own thread, so this
            // handler returns without waiting.
            new Thread(navigate).start();
        }
    }
}
