package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener300 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener300(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectStandaloneByTheme(this.owner, e);
  }
}
