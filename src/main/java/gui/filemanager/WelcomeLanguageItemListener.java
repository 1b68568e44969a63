/*
 * Listens for item state changes rather than mouse clicks, and hands each ItemEvent to the owning
 * MainFrame's onWelcomeLanguageChanged.
 */
package gui.filemanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class WelcomeLanguageItemListener
  implements ItemListener
{
  private MainFrame owner;
  
  WelcomeLanguageItemListener(MainFrame owner)
  {
    this.owner = owner;
  }
  
  public final void itemStateChanged(ItemEvent e)
  {
    this.owner.onWelcomeLanguageChanged(e);
  }
}
