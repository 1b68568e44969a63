package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerPressListener300 extends MouseAdapter {
  private MainFrame owner;
  
  FileManagerPressListener300(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mousePressed(MouseEvent e) {
    this.owner.onCenterPanelPressed(e);
  }
}
