package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes every mouse click it receives to the owning MainFrame's onFlashcardsCategoryClicked
 * handler, with the event unchanged.
 */
final class FlashcardsCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  FlashcardsCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onFlashcardsCategoryClicked(e);
  }
}
