/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectWorksheetsByAlphabet, passing
 * along the panel given at construction and the click event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WorksheetsByAlphabetClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  WorksheetsByAlphabetClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectWorksheetsByAlphabet(this.owner, e);
  }
}
