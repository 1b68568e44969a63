/*
 * Passes every mouse click it receives to the owning MainFrame's onCraftsCategoryClicked handler,
 * with the event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CraftsCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  CraftsCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onCraftsCategoryClicked(e);
  }
}
