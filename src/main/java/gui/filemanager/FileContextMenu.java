/*
 * Builds two popup menus for the file view. The main menu has select all, download, download and
 * open, and an online delete entry; the select menu has select all and a local delete entry. Every
 * item forwards its click to the FileManagerController singleton as a MenuItemType action. Callers
 * change visibility and labels through the show, hide and mark methods before showing a menu, and
 * the shared ContextMenuListener resets the temporary changes when a menu closes.
 */
package gui.filemanager;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import app.download.FileManagerController;
import type.MenuItemType;
import type.OSType;
import util.OsDetector;

public final class FileContextMenu {

    private JPopupMenu mainMenu;
    private JPopupMenu selectMenu;

    private JMenuItem selectAllTopItem;
    private JMenuItem selectAllItem;

    /**
     * Package-private so ContextMenuListener can restore their labels and visibility.
     */
    JMenuItem downloadItem;
    JMenuItem downloadOpenItem;
    JMenuItem deleteOnlineItem;
    private JMenuItem deleteItem;

    /**
     * Each show or hide call changes items only when its flag shows a real transition. The last
     * three flags are reset by ContextMenuListener when a popup closes, while downloadShown
     * persists.
     */
    private boolean downloadShown = true;
    boolean deleteOnlineShown = false;
    boolean redownloadShown = false;
    boolean downloadOpenHidden = false;

    public FileContextMenu() {
        // On platforms other than macOS, the controller's system look and feel is active while the
        // menus and items are created, so the restore below must come after every item exists.
        if (OsDetector.getOs() != OSType.MACOS) {
            FileManagerController.setSystemLookAndFeel();
        }

        mainMenu = new JPopupMenu();
        selectMenu = new JPopupMenu();

        selectAllTopItem = new JMenuItem("Select All");
        selectAllItem = new JMenuItem("Select All");
        downloadItem = new JMenuItem("Download");
        downloadOpenItem = new JMenuItem("Download & Open");
        deleteOnlineItem = new JMenuItem("Delete");
        deleteOnlineItem.setVisible(false);
        deleteItem = new JMenuItem("Delete");
        deleteItem.setVisible(false);

        mainMenu.add(selectAllItem);
        mainMenu.add(downloadOpenItem);
        mainMenu.add(downloadItem);
        mainMenu.add(deleteOnlineItem);

        selectMenu.add(selectAllTopItem);
        selectMenu.add(deleteItem);

        if (OsDetector.getOs() != OSType.MACOS) {
            FileManagerController.restoreLookAndFeel();
        }

        // One listener instance serves both menus, because its reset logic only touches state held
        // in this object.
        ContextMenuListener listener = new ContextMenuListener(this);
        mainMenu.addPopupMenuListener(listener);
        selectMenu.addPopupMenuListener(listener);

        selectAllTopItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.SELECT_ALL));
        selectAllItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.SELECT_ALL));
        downloadItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.DOWNLOAD));
        downloadOpenItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.DOWNLOAD_AND_OPEN));
        deleteOnlineItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.ONLINE_DELETE));
        deleteItem.addActionListener(event -> FileManagerController.getInstance().handleMenuAction(MenuItemType.DELETE));
    }

    public final JPopupMenu getPopupMenu() {
        return mainMenu;
    }

    public final JPopupMenu getSelectPopupMenu() {
        return selectMenu;
    }

    /**
     * Also reveals the local delete item, which starts hidden. Because downloadShown starts true,
     * this call has no effect until hideDownloadItems has run once.
     */
    public final void showDownloadItems() {
        if (!downloadShown) {
            downloadShown = true;
            downloadItem.setVisible(true);
            downloadOpenItem.setVisible(true);
            deleteItem.setVisible(true);
        }
    }

    /**
     * Hides both download entries and the local delete entry together, so one flag keeps all three
     * in step.
     */
    public final void hideDownloadItems() {
        if (downloadShown) {
            downloadShown = false;
            downloadItem.setVisible(false);
            downloadOpenItem.setVisible(false);
            deleteItem.setVisible(false);
        }
    }

    public final void showDeleteOnline() {
        if (!deleteOnlineShown) {
            deleteOnlineShown = true;
            deleteOnlineItem.setVisible(true);
        }
    }

    public final void hideDownloadOpen() {
        if (!downloadOpenHidden) {
            downloadOpenHidden = true;
            downloadOpenItem.setVisible(false);
        }
    }

    /**
     * Relabels the download entries and shows online delete. The flag lets ContextMenuListener put
     * back the plain download wording when the menu closes.
     */
    public final void markRedownload() {
        if (!redownloadShown) {
            redownloadShown = true;
            downloadItem.setText("Re-download");
            downloadOpenItem.setText("Re-download & Open");
            showDeleteOnline();
        }
    }
}
