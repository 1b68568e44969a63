/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectStandaloneInLessonOrder, passing
 * along the panel given at construction and the click event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StandaloneInLessonOrderClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  StandaloneInLessonOrderClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectStandaloneInLessonOrder(this.owner, e);
  }
}
