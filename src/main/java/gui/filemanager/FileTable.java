/*
 * Shows a folder's files as table rows. createModel builds a read-only model with typed columns,
 * and configureColumns sets the renderers and widths; it needs that five-column model installed
 * first. setFiles fills the rows from EslFile objects, and getSelectedFiles reads the chosen files
 * back from column 1. The constructor registers a FileTableMouseAdapter, and onMouseClicked passes
 * clicks on to FileManagerController.handleViewClick.
 */
package gui.filemanager;

import app.download.FileManagerController;
import files.EslFile;
import files.OnlineEslFile;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * List view of a folder: status, name, size, type and date modified
 */
public final class FileTable extends JTable {

    /**
     * Both arrays are indexed by column and must stay the same length. Column 1 holds the EslFile
     * object itself, and setFiles and getSelectedFiles both depend on that.
     */
    private static final String[] columnNames = {"", "Name", "Size", "Type", "Date modified"};
    private static final Class<?>[] columnClasses = {Boolean.class, EslFile.class, Long.class, String.class, String.class};

    public FileTable() {
        addMouseListener(new FileTableMouseAdapter(this));
    }

    public final DefaultTableModel createModel() {
        // No cell can be edited. getColumnClass reports each column's class from columnClasses, so
        // JTable treats column 0 as Boolean and column 2 as Long rather than as plain objects.
        return new DefaultTableModel(columnNames, 0) {
            @Override
            public Class<?> getColumnClass(int column) {
                return columnClasses[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
    }

    public final void configureColumns() {
        TableColumnModel columns = getColumnModel();
        // The getColumn calls for columns 0 to 4 throw unless the model from createModel, or
        // another model with five columns, is already set on the table.
        columns.getColumn(0).setCellRenderer(new StatusCellRenderer(this));
        columns.getColumn(0).setMaxWidth(20);
        columns.getColumn(1).setCellRenderer(new FileNameCellRenderer(this));
        columns.getColumn(1).setPreferredWidth(400);
        columns.getColumn(2).setCellRenderer(new SizeCellRenderer(this));
        columns.getColumn(3).setCellRenderer(new StringCellRenderer(this));
        columns.getColumn(4).setCellRenderer(new StringCellRenderer(this));
        getTableHeader().setDefaultRenderer(new BorderedCellRenderer(this, getTableHeader().getDefaultRenderer()));
        setRowHeight(24);
        setShowVerticalLines(false);
    }

    /**
     * Shows the files, a row each, keeping the selected ones selected. Files
     * show whether a copy is downloaded, folders no status.
     */
    public final void setFiles(EslFile[] files) {
        // The selected files are read before the rows are cleared, because setRowCount(0) drops
        // the selection.
        List<EslFile> selected = Arrays.asList(getSelectedFiles());
        DefaultTableModel model = (DefaultTableModel) getModel();
        model.setRowCount(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (EslFile file : files) {
            boolean folder = file.isDirectory();
            // A null status leaves folders blank. A plain EslFile counts as downloaded, and an
            // OnlineEslFile counts only when hasLocalFile returns true.
            Boolean status = folder ? null : (!(file instanceof OnlineEslFile) || ((OnlineEslFile) file).hasLocalFile());
            // Size is shown in kilobytes rounded up: 1 byte gives 1, 2048 bytes give 2 and 0 bytes
            // give 0. Folders get -1, and the type column shows the FileType name, such as PDF.
            model.addRow(new Object[] {status, file, folder ? -1L : (file.length() + 1023) / 1024,
                    folder ? "Folder" : file.getFileType().name(), dateFormat.format(new Date(file.lastModified()))});
        }
        // Rows are matched to the earlier selection with File.equals, which compares paths. A
        // newly built EslFile for the same path is therefore selected again.
        for (int row = 0; row < getRowCount(); row++) {
            if (selected.contains(getValueAt(row, 1))) {
                addRowSelectionInterval(row, row);
            }
        }
    }

    public final EslFile[] getSelectedFiles() {
        int[] rows = getSelectedRows();
        EslFile[] files = new EslFile[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Each view row is converted to its model row, so the right file comes back even if
            // the view's row order differs from the model's.
            files[i] = (EslFile) getModel().getValueAt(convertRowIndexToModel(rows[i]), 1);
        }
        return files;
    }

    // Double-click opens, right-click shows the file menu
    final void onMouseClicked(MouseEvent event) {
        int row = rowAtPoint(event.getPoint());
        // A right-click on an unselected row first selects only that row, so the menu acts on the
        // clicked file; a right-click inside the selection keeps it. row >= 0 tells the controller
        // whether any row was hit.
        if (row >= 0 && event.getButton() == MouseEvent.BUTTON3 && !isRowSelected(row)) {
            setRowSelectionInterval(row, row);
        }
        FileManagerController.handleViewClick(this, event, row >= 0);
    }

    final void styleCell(JComponent component) {
        component.setBackground(Color.WHITE);
        component.setForeground(new Color(51, 51, 51));
    }
}
