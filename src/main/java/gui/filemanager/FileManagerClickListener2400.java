package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2400 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener2400(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onWorksheetsCategoryClicked(e);
  }
}
