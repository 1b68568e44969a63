/*
 * Horizontally wrapping JList of nine fixed lesson pack entries, each a bold icon label built once
 * from parallel text and icon-path arrays, held in LessonPackListModel and drawn by
 * LessonPackCellRenderer.
 */
package gui.filemanager.lessons;

import app.resources.IconPaths;
import app.resources.LabelTexts;

import java.awt.Font;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;

public final class LessonPackList extends JList<Object> {
  public LessonPackList()
  {
    super.setLayoutOrientation(HORIZONTAL_WRAP);
    super.setModel(createModel());
    // With HORIZONTAL_WRAP, a visible row count of -1 lets the list fit as many cells per row as
    // its width allows.
    setVisibleRowCount(-1);
    

    super.setCellRenderer(new LessonPackCellRenderer(this));
  }
  
  private AbstractListModel<Object> createModel() {
    String[] labelTexts = LabelTexts.resourceHtmlLabels;
    // The count is fixed at 9, so resourceHtmlLabels and resourceIconPaths must each hold at least
    // nine entries or the loop throws ArrayIndexOutOfBoundsException.
    JLabel[] labels = new JLabel[9];
    
    for (int i = 0; i < labels.length; i++)
    {
      JLabel label = new JLabel(labelTexts[i], IconPaths.loadIcon(IconPaths.resourceIconPaths[i]), JLabel.LEADING);
      label.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      label.setIconTextGap(10);
      label.setFont(new Font("Arial", 1, 12));
      labels[i] = label;
    }
    
    return new LessonPackListModel(this, labels);
  }
}
