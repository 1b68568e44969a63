/*
 * One entry of the file manager's path bar: a label for a folder. It shows either plain text for
 * the folder on display or an underlined link back to it. Clicking a link passes this entry to the
 * controller's openPath. getWidthFromMetrics measures the entry as it reads in link form.
 */
package files;

import app.download.FileManagerController;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * An entry of the path bar: the name of a folder, a link back to it while a
 * folder below it is open
 */
public final class FileManagerPath {

    private final EslFile directory;
    private final JLabel directoryLabel;
    /**
     * Set by normalizeLabel and underlinedLabel. Clicks are ignored while it is false, so the
     * current folder's label does nothing.
     */
    private boolean link;

    public FileManagerPath(EslFile directory) {
        this.directory = directory;
        this.directoryLabel = new JLabel();
        // getWidthFromMetrics measures with this font, so changing it changes every measured
        // width.
        directoryLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        directoryLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                if (link) {
                    FileManagerController.getInstance().openPath(FileManagerPath.this);
                }
            }
        });
    }

    public final EslFile getDirectory() {
        return directory;
    }

    public final JLabel getDirectoryLabel() {
        return directoryLabel;
    }

    // Plain text: the folder on show
    public final JLabel normalizeLabel() {
        link = false;
        directoryLabel.setText(directory.getName());
        directoryLabel.setCursor(Cursor.getDefaultCursor());
        return directoryLabel;
    }

    // A link back to the folder
    public final void underlinedLabel() {
        link = true;
        // The HTML adds the underline and a trailing " >" separator after the folder name.
        directoryLabel.setText("<html><u>" + directory.getName() + "</u> ></html>");
        directoryLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public final int getWidthFromMetrics() {
        // Measures the name plus " >", the visible text of the link form without its tags; the
        // plain form is narrower by the separator.
        return directoryLabel.getFontMetrics(directoryLabel.getFont()).stringWidth(directory.getName() + " >");
    }

    public final boolean isVisible() {
        return directoryLabel.isVisible();
    }

    public final void setVisible(boolean visible) {
        directoryLabel.setVisible(visible);
    }
}
