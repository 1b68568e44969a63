package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2300 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerClickListener2300(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onFlashcardsCategoryClicked(e);
  }
}
