package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener400 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener400(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectStandaloneInLessonOrder(this.owner, e);
  }
}
