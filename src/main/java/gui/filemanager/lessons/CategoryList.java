package gui.filemanager.lessons;

import app.download.FileManagerController;
import app.resources.IconPaths;
import app.resources.LabelTexts;
import files.EslFile;
import files.OnlineEslFile;

import java.awt.Cursor;
import java.awt.Font;
import java.io.File;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * Category selection list on the {@link gui.filemanager.lessons.CoursePanel}
 */
public final class CategoryList extends JList<Object> {

    /**
     * Used to trigger the label cursor rendering
     */
    boolean hovering;

    /**
     * Create new {@link gui.filemanager.lessons.CategoryList}
     */
    public CategoryList() {
        super();

        // Set the layout
        super.setLayoutOrientation(HORIZONTAL_WRAP);
        super.setModel(createModel());
        // With HORIZONTAL_WRAP, a visible row count of -1 fits as many cells per row as the list
        // width allows and wraps the rest onto new rows.
        setVisibleRowCount(-1);

        // Set the cell renderer. The labels are the components
        super.setCellRenderer(new LabelCellRenderer(this));

        // The list is passed twice: once as the holder of the hovering flag, and once as the
        // component whose cursor changes.
        addMouseMotionListener(new HoverCursorListener(this, this));
        addMouseListener(new CategoryClickListener(this));
    }

    /**
     * Create the {@link javax.swing.AbstractListModel} for this
     * {@link gui.filemanager.lessons.CategoryList}
     *
     * @return A {@link javax.swing.AbstractListModel} of {@link javax.swing.JLabel}s
     */
    private AbstractListModel<Object> createModel() {

        // Create an array of labels for the five levels
        JLabel[] labels = new JLabel[5];

        // Five labels are built, so levelHtmlLabels, topPageIconPaths and levelLabels (read on
        // click) need at least five entries each.
        for (int i = 0; i < 5; i++) {

            labels[i] = new JLabel(LabelTexts.levelHtmlLabels[i], IconPaths.loadIcon(IconPaths.topPageIconPaths[i]), JLabel.LEADING);
            labels[i].setBorder(BorderFactory.createEmptyBorder(5, 0, 10, 10));
            labels[i].setCursor(new Cursor(Cursor.HAND_CURSOR));
            labels[i].setIconTextGap(10);
            // Style 0 is Font.PLAIN.
            labels[i].setFont(new Font("Arial", 0, 15));
        }

        // Create new model
        return new CategoryListModel(this, labels);
    }

    /**
     * Open the folder of the given level in the file manager
     *
     * @param level The index of the level
     */
    public static void openCategory(int level) {

        // Get the folder name for the level
        String levelName = LabelTexts.levelLabels[level];

        // Get the current folder of the application
        EslFile currentFolder = FileManagerController.getInstance().infoPanel.getCurrentFolder();

        // Get the subfolder of the current folder with the same name as the
        // selected level folder
        EslFile levelFolder;

        // level must be a valid index into levelLabels. A null name gives a null folder, which
        // only the online check below rejects.
        if (levelName == null) {

            levelFolder = null;

        } else if (currentFolder instanceof OnlineEslFile) {

            // A null result here is caught by the online check below.
            levelFolder = ((OnlineEslFile) currentFolder).getFile(levelName);

        } else {

            // Offline, the level folder is created if it is missing.
            EslFile file = new EslFile(new File(currentFolder, levelName));

            // Create the folder if it doesn't exist
            if (!file.exists()) {
                file.mkdirs();
            }

            levelFolder = file;
        }

        // If online and the folder does not exist, show an error message
        if (FileManagerController.getInstance().online && levelFolder == null) {
            // Returning here leaves the current folder, card and tab icon unchanged.
            JOptionPane.showMessageDialog(null,
                    "The folder of the tab does not exist in "
                    + "server. Please contact admin",
                    "Category error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Show the selected level folder
        FileManagerController.getInstance().infoPanel.setCurrentFolder(levelFolder);

        // The order is folder, empty card, tab icon, then refresh, so the refresh sees the new
        // folder and tab.
        FileManagerController.showEmptyCard();

        // Set which tab is selected
        FileManagerController.setTabIcon(level);

        FileManagerController.getInstance().refreshViewAfterChange();
    }
}
