/*
 * Listens to both popup menus of a FileContextMenu. Before either menu shows, it asks the
 * controller to refresh selection-dependent actions. After a menu hides, it checks and clears the
 * menu's package-private flags to undo changes made by markRedownload, hideDownloadOpen and
 * showDeleteOnline.
 */
package gui.filemanager;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import app.download.FileManagerController;

final class ContextMenuListener implements PopupMenuListener {

    private FileContextMenu menu;

    ContextMenuListener(FileContextMenu parent) {
        this.menu = parent;
    }

    @Override
    public final void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        FileManagerController.getInstance().updateSelectionActions();
    }

    // Restores the default menu state once the popup closes
    @Override
    public final void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        // markRedownload also sets deleteOnlineShown, so after a re-download both branches run and
        // each hides the online delete item.
        if (menu.redownloadShown) {
            menu.redownloadShown = false;
            menu.downloadItem.setText("Download");
            menu.downloadOpenItem.setText("Download & Open");
            menu.deleteOnlineItem.setVisible(false);
        }
        if (menu.downloadOpenHidden) {
            menu.downloadOpenHidden = false;
            menu.downloadOpenItem.setVisible(true);
        }
        if (menu.deleteOnlineShown) {
            menu.deleteOnlineShown = false;
            menu.deleteOnlineItem.setVisible(false);
        }
    }

    @Override
    public final void popupMenuCanceled(PopupMenuEvent event) {}
}
