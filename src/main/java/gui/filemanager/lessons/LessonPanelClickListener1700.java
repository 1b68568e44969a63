package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener1700 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener1700(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectLessonPlanTemplates(this.owner, e);
  }
}
