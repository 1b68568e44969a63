package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPanelClickListener600 extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  LessonPanelClickListener600(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectFlashcardsByAlphabet(this.owner, e);
  }
}
