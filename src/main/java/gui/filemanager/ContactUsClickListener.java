/*
 * Passes each mouse click it receives to the owning MainFrame's onContactUsClicked, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ContactUsClickListener extends MouseAdapter {
  private MainFrame owner;
  
  ContactUsClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onContactUsClicked(e);
  }
}
