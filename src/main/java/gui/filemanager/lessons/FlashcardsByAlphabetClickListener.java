/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectFlashcardsByAlphabet, passing
 * along the panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FlashcardsByAlphabetClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  FlashcardsByAlphabetClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectFlashcardsByAlphabet(this.owner, e);
  }
}
