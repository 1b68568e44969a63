/*
 * Passes each mouse click it receives to the owning MainFrame's onSongsCategoryClicked, with the
 * event unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SongsCategoryClickListener extends MouseAdapter {
  private MainFrame owner;
  
  SongsCategoryClickListener(MainFrame owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.onSongsCategoryClicked(e);
  }
}
