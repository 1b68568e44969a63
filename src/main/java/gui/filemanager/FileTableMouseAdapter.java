/*
 * Forwards mouse clicks on the file table to the owning FileTable's onMouseClicked and ignores
 * other mouse events.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileTableMouseAdapter extends MouseAdapter {

    private FileTable owner;

    FileTableMouseAdapter(FileTable parent) {
        super();
        this.owner = parent;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.onMouseClicked(event);
    }
}
