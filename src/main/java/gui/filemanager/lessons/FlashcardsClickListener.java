/*
 * Routes each mouse click on its component to the owning ResourceTabsPanel's selectFlashcards
 * method, passing the event along.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FlashcardsClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  FlashcardsClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.selectFlashcards(e);
  }
}
