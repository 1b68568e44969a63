/*
 * Passes every mouse click it receives to the owning MainFrame's onReadersCategoryClicked handler,
 * with the event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  ReadersCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onReadersCategoryClicked(e);
  }
}
