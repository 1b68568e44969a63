/*
 * Passes every mouse click it receives to the owning MainFrame's onWorksheetsCategoryClicked
 * handler, with the event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WorksheetsCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  WorksheetsCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onWorksheetsCategoryClicked(e);
  }
}
