/*
 * Passes each mouse click it receives to the owning MainFrame's onMaximizeClicked, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MaximizeClickListener extends MouseAdapter {
  private MainFrame owner;
  
  MaximizeClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onMaximizeClicked(e);
  }
}
