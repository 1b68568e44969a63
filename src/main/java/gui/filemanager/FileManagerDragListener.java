/*
 * Passes each mouse drag event unchanged to the owning MainFrame's onCenterPanelDragged, so all
 * drag handling lives in the frame.
 */
package gui.filemanager;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class FileManagerDragListener extends MouseMotionAdapter {
  private MainFrame owner;
  
  FileManagerDragListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseDragged(MouseEvent e) {
    this.owner.onCenterPanelDragged(e);
  }
}
