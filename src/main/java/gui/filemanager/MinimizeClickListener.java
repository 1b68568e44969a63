/*
 * Passes each mouse click it receives to the owning MainFrame's onMinimizeClicked, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MinimizeClickListener extends MouseAdapter {
  private MainFrame owner;
  
  MinimizeClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onMinimizeClicked(e);
  }
}
