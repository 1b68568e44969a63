/*
 * Passes each mouse click it receives to the owning MainFrame's onNewResourcesClicked, with the
 * event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class NewResourcesClickListener extends MouseAdapter {
  private MainFrame owner;
  
  NewResourcesClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onNewResourcesClicked(e);
  }
}
