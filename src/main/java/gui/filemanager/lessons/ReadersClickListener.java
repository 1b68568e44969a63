/*
 * Routes each mouse click on its component to the owning ResourceTabsPanel's selectReaders method,
 * passing the event along.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  ReadersClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    this.owner.selectReaders(e);
  }
}
