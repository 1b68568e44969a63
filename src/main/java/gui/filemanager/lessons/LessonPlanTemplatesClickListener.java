/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectLessonPlanTemplates, passing
 * along the panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPlanTemplatesClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPlanTemplatesClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectLessonPlanTemplates(this.owner, e);
  }
}
