/*
 * Reacts to mouse presses rather than clicks, passing each pressed event to the owning MainFrame's
 * onCenterPanelPressed.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerPressListener extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerPressListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mousePressed(MouseEvent e) {
    this.owner.onCenterPanelPressed(e);
  }
}
