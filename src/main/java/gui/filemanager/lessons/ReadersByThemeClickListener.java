/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectReadersByTheme, passing along
 * the panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersByThemeClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  ReadersByThemeClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectReadersByTheme(this.owner, e);
  }
}
