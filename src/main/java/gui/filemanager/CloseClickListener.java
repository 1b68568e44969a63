/*
 * Passes every mouse click to the owning MainFrame's onCloseClicked handler, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CloseClickListener extends MouseAdapter {
  private MainFrame owner;
  
  CloseClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onCloseClicked(e);
  }
}
