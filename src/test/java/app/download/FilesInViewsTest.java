/*
 * Exercises the file manager's download, open, delete and select-all actions on the flashcards of
 * animals, through both the grid and the list table. Each test starts from Gui.reset with StandIn
 * serving the sample store, then opens the file manager online and clicks through to the animals
 * folder, letting awaitFolder wait for each folder before the next step. It then drives context
 * menus and checks both the menu entries and the files that land under Gui.home. Local copies are
 * compared byte for byte with the store's, and the list's first column is read as a flag that
 * turns true once a row's file has a local copy. Some tests use a changed temporary copy of the
 * store, or point the server property at a broken HTTP server.
 */
package app.download;

import app.resources.AppPaths;
import files.EslFile;
import gui.filemanager.FileList;
import gui.filemanager.FileTable;
import gui.filemanager.MainFrame;
import gui.filemanager.lessons.FileBrowserPanel;
import gui.filemanager.lessons.LessonPackPanel;

import com.sun.net.httpserver.HttpServer;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.Gui;
import support.StandIn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Gui.awaitFolder;
import static support.Gui.click;
import static support.Gui.closeMessage;
import static support.Gui.get;
import static support.Gui.names;
import static support.Gui.onEdt;
import static support.Gui.waitFor;

class FilesInViewsTest {

    /**
     * Every test uses this path: local resolves a name under it against Gui.home, and store
     * resolves it against the sample store, so one name gives both the downloaded copy and its
     * source.
     */
    private static final String animals = "app-files/Flashcards/Flashcard categories by theme/Animals";

    /**
     * Set by openAnimals, or directly by tests that open another category; browser, list and grid
     * stay null until openAnimals runs.
     */
    private MainFrame frame;
    private FileBrowserPanel browser;
    private FileTable list;
    private FileList grid;

    /**
     * The reset runs before StandIn.start, so each test begins with an empty home and the sample
     * store; tests that need another store call StandIn.start again with their own copy.
     */
    @BeforeEach
    void freshMachine() {
        Gui.reset();
        StandIn.start(StandIn.sample);
    }

    // The file manager on the flashcards of animals: Farm animals.pdf, Pets.pdf
    private void openAnimals() {
        frame = Gui.fileManager(true);
        // The browser is reached through the categories panel's tab panel; its grid and list are
        // two views that the tests switch between with viewToggle.
        browser = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.fileManagerPanel.browser;
        list = browser.listTable;
        grid = browser.gridList;
        // Opening needs two steps in this order: the sidebar button shows the theme folder, and
        // then its first grid entry, Animals, is double-clicked; awaitFolder holds each step until
        // its folder is shown.
        awaitFolder("app-files/Flashcards/Flashcard categories by theme", () -> click(get(frame, "flashcardsButtonPanel")));
        awaitFolder(animals, () -> Gui.doubleClick(grid, 0));
    }

    /**
     * The path where a download of name should land, e.g. local("Pets.pdf") is Gui.home followed
     * by the animals path and Pets.pdf.
     */
    private static Path local(String name) {
        return Gui.home.resolve(animals).resolve(name);
    }

    /**
     * The same file in the sample store, read so its contents can be compared with the downloaded
     * copy.
     */
    private static Path store(String name) {
        return StandIn.sample.resolve(animals).resolve(name);
    }

    /**
     * Clicks five pixels inside the top-left corner of the row's cell, so the menu opens on that
     * row.
     */
    private void rightClickRow(int row) {
        Rectangle cell = Gui.cell(list, row);
        Gui.rightClick(list, cell.x + 5, cell.y + 5);
    }

    /**
     * Reads column 0 of both rows on the event thread; the tests expect booleans there, e.g.
     * [false, true] when only Pets.pdf is on disk, because row 0 is Farm animals and row 1 is
     * Pets.
     */
    private List<Object> statuses() {
        return onEdt(() -> List.of(list.getValueAt(0, 0), list.getValueAt(1, 0)));
    }

    @Test
    void downloadTwoFilesFromTheMenu() throws IOException {
        openAnimals();
        // Switches from the grid to the list view, so the menu is opened on the list table.
        click(browser.viewToggle);
        // Both rows are selected first, so that Download acts on both files.
        Gui.doOnEdt(() -> list.setRowSelectionInterval(0, 1));

        rightClickRow(0);
        // Before any copy exists the menu has no Delete entry; after the download, row 1 offers
        // the Re-download entries and Delete.
        assertEquals(List.of("Select All", "Download & Open", "Download"), Gui.menuItems());
        Gui.choose("Download");

        // The files may appear after choose returns, so the test polls for both before reading
        // them.
        waitFor("both copies", () -> Files.exists(local("Farm animals.pdf")) && Files.exists(local("Pets.pdf")));
        assertArrayEquals(Files.readAllBytes(store("Pets.pdf")), Files.readAllBytes(local("Pets.pdf")));
        assertArrayEquals(Files.readAllBytes(store("Farm animals.pdf")), Files.readAllBytes(local("Farm animals.pdf")));
        // The dots can change after the files exist, so they are waited for rather than asserted
        // at once.
        waitFor("green dots", () -> statuses().equals(List.of(true, true)));

        rightClickRow(1);
        assertEquals(List.of("Select All", "Re-download & Open", "Re-download", "Delete"), Gui.menuItems());
    }

    @Test
    void downloadAndOpenOrDoubleClickHandTheFileToTheViewer() {
        openAnimals();
        // Selects Pets, at index 1, before the right-click so the menu acts on it.
        Gui.doOnEdt(() -> grid.setSelectedIndex(1));
        Rectangle pets = Gui.cell(grid, 1);
        Gui.rightClick(grid, pets.x + 5, pets.y + 5);
        Gui.choose("Download & Open");
        // Opening shows a message ending in the absolute path of the local copy; closeMessage
        // closes it and returns its text, which shows that the downloaded file is the one opened.
        assertTrue(closeMessage().endsWith(local("Pets.pdf").toFile().getAbsolutePath()));
        assertTrue(Files.exists(local("Pets.pdf")));

        // A double-click on a file with no local copy downloads it and then opens it in the same
        // way.
        Gui.doubleClick(grid, 0);
        assertTrue(closeMessage().endsWith(local("Farm animals.pdf").toFile().getAbsolutePath()));
        assertTrue(Files.exists(local("Farm animals.pdf")));
    }

    @Test
    void aFolderDownloadsWholeOnlyWhereItsPropertiesAllow(@TempDir Path folder) throws IOException {
        // Uses a store copy with an extra Crafts/Masks folder that holds one file; Crafts is shown
        // in the plain file manager panel, not the tabbed one.
        Path copy = StandIn.sampleCopy(folder);
        Files.createDirectories(copy.resolve("app-files/Crafts/Masks"));
        Files.writeString(copy.resolve("app-files/Crafts/Masks/Lion.pdf"), "lion");
        StandIn.start(copy);
        frame = Gui.fileManager(true);
        FileList crafts = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.plainFileManagerPanel.browser.gridList;
        awaitFolder("app-files/Crafts", () -> click(get(frame, "craftsButtonPanel")));
        Gui.doOnEdt(() -> crafts.setSelectedIndex(0));
        Rectangle masks = Gui.cell(crafts, 0);
        Gui.rightClick(crafts, masks.x + 5, masks.y + 5);
        // A folder's menu offers no Download & Open.
        assertEquals(List.of("Select All", "Download"), Gui.menuItems());
        Gui.choose("Download");
        // Masks is refused as a whole, the choice ends in this message, and nothing is written
        // under Gui.home.
        assertEquals("Download failed: the folder Masks can't be downloaded as a whole. Open it to download its files.",
                closeMessage());
        assertFalse(Files.exists(Gui.home.resolve("app-files/Crafts/Masks/Lion.pdf")));

        FileList flashcards = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.fileManagerPanel.browser.gridList;
        awaitFolder("app-files/Flashcards/Flashcard categories by theme", () -> click(get(frame, "flashcardsButtonPanel")));
        // Waits until the Animals entry has its properties loaded, since its whole-folder download
        // depends on them, and until no files are selected after switching category.
        waitFor("the folder's properties", () -> flashcards.getSelectedFiles().length == 0
                && ((EslFile) flashcards.getModel().getElementAt(0)).getFileProperties() != null);
        Gui.doOnEdt(() -> flashcards.setSelectedIndex(0));
        Rectangle animalsCell = Gui.cell(flashcards, 0);
        Gui.rightClick(flashcards, animalsCell.x + 5, animalsCell.y + 5);
        Gui.choose("Download");
        // Downloading the Animals folder writes each of its files to the same paths that a
        // single-file download uses.
        waitFor("the folder's files", () -> Files.exists(local("Farm animals.pdf")) && Files.exists(local("Pets.pdf")));
    }

    @Test
    void deleteRemovesTheCopyAndKeepsTheEntry() throws IOException {
        // A copy of Pets.pdf is put in place before the file manager opens, so the list starts
        // with one green dot, on row 1.
        Files.createDirectories(local("Pets.pdf").getParent());
        Files.copy(store("Pets.pdf"), local("Pets.pdf"));
        openAnimals();
        click(browser.viewToggle);
        waitFor("a green dot", () -> statuses().equals(List.of(false, true)));

        rightClickRow(1);
        Gui.choose("Delete");

        // Delete removes only the local file: the row stays listed and its flag goes back to
        // false.
        assertFalse(Files.exists(local("Pets.pdf")));
        assertEquals(List.of("Farm animals.pdf", "Pets.pdf"), names(list));
        assertEquals(List.of(false, false), statuses());
    }

    @Test
    void selectAllInListAndGrid() {
        openAnimals();
        // A right-click at 600,300 falls on empty grid space, so the menu holds only Select All.
        Gui.rightClick(grid, 600, 300);
        assertEquals(List.of("Select All"), Gui.menuItems());
        Gui.choose("Select All");
        assertEquals(2, onEdt(() -> grid.getSelectedIndices().length));

        click(browser.viewToggle);
        // Clears any selection left over, so the later count of 2 can only come from Select All in
        // the list.
        Gui.doOnEdt(list::clearSelection);
        rightClickRow(0);
        Gui.choose("Select All");
        assertEquals(2, onEdt(list::getSelectedRowCount));
    }

    @Test
    void aShortcutOpensItsOriginalOrSaysItIsMissing(@TempDir Path folder) throws IOException {
        Path copy = StandIn.sampleCopy(folder);
        // A shortcut is a .link file whose text is a path relative to the app folder; this one
        // names a file that exists nowhere.
        Files.writeString(copy.resolve("app-files/Teacher resources/Other resources/Gone.link"), "app-files/Nowhere/Gone.pdf");
        StandIn.start(copy);
        frame = Gui.fileManager(true);
        FileBrowserPanel other = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.fileManagerPanel.browser;
        // The teacher resources open on Certificates; the Other resources tab button then shows
        // the folder that holds both shortcuts.
        awaitFolder("app-files/Teacher resources/Certificates", () -> click(get(frame, "teacherButtonPanel")));
        awaitFolder("app-files/Teacher resources/Other resources",
                () -> click(get(((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel, "otherResourcesButton")));
        assertEquals(List.of("Farm animals flashcards.link", "Gone.link"), names(other.listTable));

        // The first shortcut points at Farm animals.pdf, so opening it downloads that file to its
        // own animals path, not next to the shortcut.
        Gui.doubleClick(other.gridList, 0);
        assertTrue(closeMessage().endsWith(local("Farm animals.pdf").toFile().getAbsolutePath()));
        assertTrue(Files.exists(local("Farm animals.pdf")));

        // The second shortcut's target is missing, so a message is shown and nothing is opened.
        Gui.doubleClick(other.gridList, 1);
        assertEquals("The original of this shortcut is missing", closeMessage());
    }

    @Test
    void aDownloadThatBreaksOffLeavesNoHalfFile() throws IOException {
        openAnimals();
        // Port 0 lets the system pick a free port; the handler promises 1000 bytes but sends 10
        // and closes, so the body ends early.
        HttpServer broken = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        broken.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 1000);
            exchange.getResponseBody().write(new byte[10]);
            exchange.close();
        });
        broken.start();
        // buildUrl uses this property in place of its given base, so the download now goes to the
        // broken server.
        System.setProperty("brightlessons.server", "http://localhost:" + broken.getAddress().getPort());

        Gui.doOnEdt(() -> grid.setSelectedIndex(1));
        Rectangle pets = Gui.cell(grid, 1);
        Gui.rightClick(grid, pets.x + 5, pets.y + 5);
        Gui.choose("Download");

        // The failed download must leave neither the target file nor anything in the temp
        // directory; a temp directory that does not exist counts as empty.
        assertTrue(closeMessage().startsWith("Download failed"));
        assertFalse(Files.exists(local("Pets.pdf")));
        File[] temp = AppPaths.tempDir.listFiles();
        assertEquals(0, temp == null ? 0 : temp.length);
    }
}
