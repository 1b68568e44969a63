/*
 * Passes every mouse click it receives to the owning MainFrame's onLessonPlanCategoryClicked
 * handler, with the event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPlanCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  LessonPlanCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onLessonPlanCategoryClicked(e);
  }
}
