/*
 * Lays out the file manager as a path bar at the top and a center content area. The content area
 * is present only between showMessage and hideContent. Path operations pass straight through to
 * the PathBar. The panel also holds the folder being viewed, which callers set and read.
 */
package gui.filemanager;

import files.EslFile;
import files.FileManagerPath;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

public final class FileManagerPanel extends JPanel {

    private PathBar pathBar;
    private ContentPanel content;
    private EslFile currentFolder;

    public FileManagerPanel() {
        super.setLayout(new BorderLayout(0, 2));
        super.setBackground(Color.WHITE);

        pathBar = new PathBar();
        // The content panel is created once and kept, so showMessage and hideContent add and
        // remove the same instance.
        content = new ContentPanel();
        add(pathBar, BorderLayout.NORTH);
    }

    public final void addFile(EslFile file) {
        pathBar.addFile(file);
    }

    /**
     * Trims the bar so the given path becomes its last entry, removing every entry after it.
     */
    public final void addPath(FileManagerPath path) {
        pathBar.removePathsAfter(path);
    }

    public final void clearPaths() {
        pathBar.clearPaths();
    }

    public final EslFile getFirstDirectory() {
        return pathBar.getFirstDirectory();
    }

    public final EslFile getSecondDirectory() {
        return pathBar.getSecondDirectory();
    }

    public final void showMessage(String message) {
        // The content is placed in the center and relaid out before the message is set on it.
        add(content, BorderLayout.CENTER);
        revalidate();
        repaint();
        content.showMessage(message);
    }

    public final void showFile(EslFile file) {
        content.setFile(file);
    }

    public final void hideContent() {
        remove(content);
        revalidate();
        repaint();
    }

    public final PathBar getPathBar() {
        return pathBar;
    }

    public final EslFile getCurrentFolder() {
        return currentFolder;
    }

    public final void setCurrentFolder(EslFile folder) {
        currentFolder = folder;
    }
}
