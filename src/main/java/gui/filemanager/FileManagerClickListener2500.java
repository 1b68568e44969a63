package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2500 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener2500(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onSongsCategoryClicked(e);
  }
}
