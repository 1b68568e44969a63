/*
 * Runs the owning LessonPackPanel's search when Enter fires an action in the search text field it
 * is attached to.
 */
package gui.filemanager.lessons;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SearchFieldActionListener
  implements ActionListener
{
  private LessonPackPanel owner;
  
  SearchFieldActionListener(LessonPackPanel owner)
  {
    this.owner = owner;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    this.owner.search();
  }
}
