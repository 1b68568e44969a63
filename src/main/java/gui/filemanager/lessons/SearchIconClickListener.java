/*
 * Starts the owning LessonPackPanel's search whenever the search icon it is attached to is
 * clicked.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SearchIconClickListener extends MouseAdapter {
  private LessonPackPanel owner;
  
  SearchIconClickListener(LessonPackPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.search();
  }
}
