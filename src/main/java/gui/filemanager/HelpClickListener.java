/*
 * Passes each mouse click to the owning MainFrame's onHelpClicked handler, with the event
 * unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HelpClickListener extends MouseAdapter {
  private MainFrame owner;
  
  HelpClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onHelpClicked(e);
  }
}
