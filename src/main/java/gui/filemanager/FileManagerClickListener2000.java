package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2000 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener2000(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onMinimizeClicked(e);
  }
}
