package gui.filemanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FileManagerItemListener2100
  implements ItemListener
{
  private MainFrame owner;
  
  FileManagerItemListener2100(MainFrame owner)
  {
    this.owner = owner;
  }
  
  public final void itemStateChanged(ItemEvent e)
  {
    this.owner.onWelcomeLanguageChanged(e);
  }
}
