/*
 * Read-only list model over a fixed JLabel array: the size is the array length and lookups index
 * the array directly, with no change events fired.
 */
package gui.filemanager.lessons;

import javax.swing.AbstractListModel;
import javax.swing.JLabel;

final class LessonPackListModel extends AbstractListModel<Object> {
  private JLabel[] labels;
  
  LessonPackListModel(LessonPackList owner, JLabel[] labels) {
    this.labels = labels;
  }
  
  public final int getSize() {
    return this.labels.length;
  }
  
  public final Object getElementAt(int index) {
    return this.labels[index];
  }
}
