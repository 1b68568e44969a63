package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener800 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener800(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectWorksheetsByAlphabet(this.owner, e);
  }
}
