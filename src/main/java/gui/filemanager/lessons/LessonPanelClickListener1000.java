package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener1000 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener1000(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectReadersByTheme(this.owner, e);
  }
}
