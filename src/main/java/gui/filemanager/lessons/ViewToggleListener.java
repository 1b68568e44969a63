package gui.filemanager.lessons;

import app.download.FileManagerController;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Toggles the view type between grid and list
 */
final class ViewToggleListener extends MouseAdapter {

    private FileBrowserPanel owner;

    /**
     * Create a new {@link gui.filemanager.lessons.ViewToggleListener}
     *
     * @param owner The {@link gui.filemanager.lessons.FileBrowserPanel} this
     * listener belongs to
     */
    ViewToggleListener(FileBrowserPanel owner) {
        super();
        // The toggle below goes through the controller, not through owner.
        this.owner = owner;
    }

    /**
     * Toggle the view type
     *
     * @param e The {@link java.awt.event.MouseEvent} related to the action
     */
    @Override
    public final void mouseClicked(final MouseEvent e) {

        // Toggle the view type used by the application
        FileManagerController.getInstance().toggleViewType();
    }
}
