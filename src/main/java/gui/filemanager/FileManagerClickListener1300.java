package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener1300 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener1300(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onHelpClicked(e);
  }
}
