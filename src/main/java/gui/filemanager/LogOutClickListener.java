/*
 * Passes each mouse click it receives to the owning MainFrame's onLogOutClicked, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LogOutClickListener extends MouseAdapter {
  private MainFrame owner;
  
  LogOutClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onLogOutClicked(e);
  }
}
