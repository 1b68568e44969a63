package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener1600 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener1600(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onClearDataClicked(e);
  }
}
