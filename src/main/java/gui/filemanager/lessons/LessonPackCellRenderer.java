/*
 * Renders each lesson pack entry by returning the list value itself, which must be a prebuilt
 * JLabel or the cast throws ClassCastException.
 */
package gui.filemanager.lessons;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

final class LessonPackCellRenderer extends DefaultListCellRenderer {
  LessonPackCellRenderer(LessonPackList owner) {
  }
  
  public final Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    return (JLabel)value;
  }
}
