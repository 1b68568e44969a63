/*
 * Passes every mouse click it receives to the owning MainFrame's onExtendMembershipClicked
 * handler, with the event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExtendMembershipClickListener extends MouseAdapter {
  private MainFrame owner;
  
  ExtendMembershipClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onExtendMembershipClicked(e);
  }
}
