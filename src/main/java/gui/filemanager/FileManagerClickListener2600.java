package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2600 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener2600(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onReadersCategoryClicked(e);
  }
}
