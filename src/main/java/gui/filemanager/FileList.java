/*
 * A grid of fixed-size cells, each showing a file's grid icon above its name without extension,
 * with the full name as tooltip. A click is first resolved to an entry or to empty space, then
 * handed to the controller's handleViewClick. setFiles refills the list while keeping the
 * selection. setFiles casts the model, so the model from createModel must be installed first.
 */
package gui.filemanager;

import app.download.FileManagerController;
import files.EslFile;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import type.ViewType;

/**
 * Grid view of a folder: each file's icon with its name
 */
public final class FileList extends JList<Object> {

    public final DefaultListModel<Object> createModel() {
        return new DefaultListModel<>();
    }

    public final ListCellRenderer<Object> createRenderer() {
        return new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // Every value must be an EslFile; anything else throws a ClassCastException.
                EslFile file = (EslFile) value;
                // Passing the short name lets the default renderer handle the text and selection
                // colours.
                JLabel label = (JLabel) super.getListCellRendererComponent(list, file.getNameNoExtension(), index, isSelected, cellHasFocus);
                // Asked on every render; for PDF and Word files with a preview, this reads and
                // scales the image each time.
                label.setIcon(file.getIcon(ViewType.GRID_VIEW));
                label.setFont(FileManagerController.createFont(12));
                label.setHorizontalAlignment(SwingConstants.CENTER);
                label.setHorizontalTextPosition(SwingConstants.CENTER);
                label.setVerticalTextPosition(SwingConstants.BOTTOM);
                label.setToolTipText(file.getName());
                return label;
            }
        };
    }

    public final void configure() {
        setVisibleRowCount(-1);
        // Fixed cells keep the grid even and spare measuring each entry.
        setFixedCellWidth(120);
        setFixedCellHeight(110);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        addMouseListener(new MouseAdapter() {
            // Double-click opens, right-click shows the file menu
            @Override
            public void mouseClicked(MouseEvent event) {
                int index = locationToIndex(event.getPoint());
                // locationToIndex returns the nearest cell even for a point past the last entry,
                // so the bounds test tells a click on an entry from one on empty space.
                Rectangle cell = index < 0 ? null : getCellBounds(index, index);
                boolean onEntry = cell != null && cell.contains(event.getPoint());
                // A right-click on an unselected entry selects only that entry, so the menu acts
                // on it. A right-click inside the selection keeps several files selected.
                if (onEntry && event.getButton() == MouseEvent.BUTTON3 && !isSelectedIndex(index)) {
                    setSelectedIndex(index);
                }
                FileManagerController.handleViewClick(FileList.this, event, onEntry);
            }
        });
    }

    // Shows the files, keeping the selected ones selected
    public final void setFiles(EslFile[] files) {
        List<Object> selected = getSelectedValuesList();
        DefaultListModel<Object> model = (DefaultListModel<Object>) getModel();
        model.clear();
        for (EslFile file : files) {
            model.addElement(file);
            // contains uses equals, and File equality compares paths, so a new EslFile for a path
            // that was selected stays selected.
            if (selected.contains(file)) {
                // Adds to the selection rather than replacing it, so every kept file ends up
                // selected together.
                addSelectionInterval(model.size() - 1, model.size() - 1);
            }
        }
    }

    public final EslFile[] getSelectedFiles() {
        // Copies the selection into an EslFile array in list order.
        return getSelectedValuesList().toArray(new EslFile[0]);
    }
}
