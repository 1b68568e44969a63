/*
 * Passes each mouse click it receives to the owning MainFrame's onClearDataClicked, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClearDataClickListener extends MouseAdapter {
  private MainFrame owner;
  
  ClearDataClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onClearDataClicked(e);
  }
}
