/*
 * An ImageIcon tied to an EslFile that paints a status marker over its base image. A folder from
 * an online source gets a downloadable-folder badge near the lower left when its properties allow
 * download. Other entries get a green or red dot at the top left, and PDF or DOC files that have a
 * thumbnail get no overlay.
 */
package gui.filemanager;

import files.EslFile;
import files.OnlineEslFile;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

import app.resources.IconPaths;
import type.FileType;
import util.graphics.StatusDrawer;

public final class FileIcon extends ImageIcon {

    private EslFile file;

    public FileIcon() {}

    public FileIcon(EslFile file, Image image) {
        super(image);
        this.file = file;
    }

    public FileIcon(EslFile file, URL url) {
        super(url);
        this.file = file;
    }

    @Override
    public final synchronized void paintIcon(Component c, Graphics g, int x, int y) {
        super.paintIcon(c, g, x, y);
        FileType type = file.getFileType();
        // Thumbnailed documents are drawn plain, with no status dot.
        if ((type == FileType.PDF || type == FileType.DOC) && file.getThumbnail() != null) {
            return;
        }
        boolean online = file instanceof OnlineEslFile;

        if (type == FileType.FOLDER) {
            if (online) {
                OnlineEslFile folder = (OnlineEslFile) file;
                if (folder.getFileProperties() != null && folder.getFileProperties().isDownloadable()) {
                    ImageIcon icon = IconPaths.loadIcon("/gui/filemanager/icons/downloadable-folder-large.png");
                    // The badge sits 5 pixels in from the left and 5 pixels above this icon's
                    // bottom edge; its position is computed from the heights of both icons.
                    g.drawImage(icon.getImage(), x + 5, y + getIconHeight() - icon.getIconHeight() - 5, null);
                }
            }
        } else {
            Color color = null;

            // The dot is green when an online entry has a local copy or a shortcut still finds its
            // original, and red otherwise; plain local files are always green.
            if (online) {
                OnlineEslFile onlineFile = (OnlineEslFile) file;
                color = onlineFile.hasLocalFile() ? Color.GREEN : Color.RED;
            } else if (file.isShortcut()) {
                color = file.hasShortcutOriginal() ? Color.GREEN : Color.RED;
            } else {
                color = Color.GREEN;
            }
            StatusDrawer.drawDefaultDot(((Graphics2D) g), x + 1, y + 1, color);
        }
    }

}
