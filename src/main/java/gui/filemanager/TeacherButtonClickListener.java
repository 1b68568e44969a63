/*
 * Passes each mouse click it receives to the owning MainFrame's onTeacherButtonClicked, with the
 * event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TeacherButtonClickListener extends MouseAdapter {
  private MainFrame owner;
  
  TeacherButtonClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onTeacherButtonClicked(e);
  }
}
