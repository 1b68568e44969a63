/*
 * Reacts to each selection change of the language combo box by passing the ItemEvent to the static
 * LanguageComboBox.syncLanguage.
 */
package gui.filemanager.lessons;

import gui.filemanager.LanguageComboBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LanguageItemListener
  implements ItemListener
{
  private LessonPackPanel owner;
  
  LanguageItemListener(LessonPackPanel owner)
  {
    this.owner = owner;
  }
  
  public final void itemStateChanged(ItemEvent e)
  {
    LanguageComboBox.syncLanguage(e);
  }
}
