/*
 * Handles clicks on the path bar's home label by asking the FileManagerController singleton to
 * show the welcome view.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import app.download.FileManagerController;

final class HomeClickListener extends MouseAdapter {

    HomeClickListener(PathBar parent) {}

    @Override
    public final void mouseClicked(MouseEvent event) {
        FileManagerController.getInstance().showWelcome();
    }
}
