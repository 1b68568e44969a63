/*
 * Checks the layer under the file manager's views: how a store folder is listed and turned into
 * OnlineEslFile entries, and how folder properties and previews are copied from the store to
 * Gui.home and shown. It also checks that one damaged properties file or preview is reported
 * without stopping the rest, and covers the rules EslFile and buildUrl apply to names, types,
 * paths and addresses. Some tests call FileManagerController and EslFile directly; others open the
 * file manager and watch the copies appear. The store is a folder started with StandIn.start, and
 * StandIn.stop makes it unreachable.
 */
package files;

import app.download.FileManagerController;
import app.resources.AuthUrls;
import gui.filemanager.FileList;
import gui.filemanager.MainFrame;
import gui.filemanager.lessons.FileBrowserPanel;
import gui.filemanager.lessons.LessonPackPanel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.Gui;
import support.StandIn;

import type.FileType;
import type.LanguageType;
import type.ViewType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Gui.click;
import static support.Gui.get;
import static support.Gui.waitFor;

class StoreListingTest {

    /**
     * Only the reset is shared; each test starts its own store, and rulesOfFilesAndAddresses needs
     * none.
     */
    @BeforeEach
    void freshMachine() {
        Gui.reset();
    }

    @Test
    void listingOfAFolderTheStoreServes(@TempDir Path store) throws Exception {
        // The store holds a folder, a GB-tagged PDF and a text file; Goodbye.txt also gets a local
        // copy, so the listing can tell downloaded entries from the others.
        Path songs = Files.createDirectories(store.resolve("app-files/Songs"));
        Files.createDirectories(songs.resolve("Actions"));
        Files.writeString(songs.resolve("Hello (GB).pdf"), "hello");
        Files.writeString(songs.resolve("Goodbye.txt"), "bye");
        Files.createDirectories(Gui.home.resolve("app-files/Songs"));
        Files.writeString(Gui.home.resolve("app-files/Songs/Goodbye.txt"), "bye");
        StandIn.start(store);

        // The raw listing is wrapped in an OnlineEslFile whose children are the folder's entries.
        OnlineEslFile folder = new OnlineEslFile(FileManagerController.fetchDirListing("app-files/Songs", false, null, false));

        // Entries come back in this order, with the folder listed among the files.
        assertEquals(List.of("Actions", "Goodbye.txt", "Hello (GB).pdf"),
                Arrays.stream(folder.listFiles()).map(File::getName).collect(Collectors.toList()));
        OnlineEslFile hello = folder.getFile("Hello (GB).pdf");
        // The length is the store's size: five bytes for "hello".
        assertEquals(5, hello.length());
        // The (GB) in the file name gives the language.
        assertEquals(LanguageType.GB, hello.getLanguage());
        assertFalse(hello.hasLocalFile());
        // Only the entry that has a copy under Gui.home reports a local file.
        assertTrue(folder.getFile("Goodbye.txt").hasLocalFile());
        assertTrue(folder.getFile("Actions").isDirectory());
        // getFile matches the full name, so Hello.pdf finds nothing.
        assertNull(folder.getFile("Hello.pdf"));

        // Once the store stops, the site is reported unreachable and the listing comes back null
        // instead of throwing.
        StandIn.stop();
        assertFalse(FileManagerController.isSiteReachable());
        assertNull(FileManagerController.fetchDirListing("app-files/Songs", false, null, false));
    }

    @Test
    void previewsAndPropertiesAreStoredOnceAndShown() throws Exception {
        StandIn.start(StandIn.sample);
        MainFrame frame = Gui.fileManager(true);
        FileBrowserPanel browser = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.fileManagerPanel.browser;
        FileList grid = browser.gridList;
        // Properties are copied under AppProperties and previews under previews, each mirroring
        // the store path; a preview keeps the file's full name and adds .gif.
        Path properties = Gui.home.resolve("AppProperties/app-files/Flashcards/Flashcard categories by theme/Animals.json");
        Path preview = Gui.home.resolve("previews/app-files/Flashcards/Flashcard categories by theme/Animals/Farm animals.pdf.gif");

        Gui.awaitFolder("app-files/Flashcards/Flashcard categories by theme", () -> click(get(frame, "flashcardsButtonPanel")));
        // Opening the theme folder stores Animals.json and marks the folder downloadable.
        waitFor("the stored properties", () -> Files.exists(properties));
        waitFor("the folder shown downloadable", () -> entry(grid, 0).getFileProperties().isDownloadable());

        Gui.awaitFolder("app-files/Flashcards/Flashcard categories by theme/Animals", () -> Gui.doubleClick(grid, 0));
        waitFor("the stored preview", () -> Files.exists(preview));
        // The grid icon is replaced by the stored preview, which the test recognises by its width
        // of 48 pixels.
        waitFor("the preview in the grid", () -> entry(grid, 0).getIcon(ViewType.GRID_VIEW).getIconWidth() == 48);

        // a stored copy newer than the store's stays
        Files.writeString(properties, "{\"downloadable\": false}");
        // Dated an hour ahead, so the stored copy counts as newer than the store's and is kept on
        // the next visit.
        Files.setLastModifiedTime(properties, FileTime.from(Instant.now().plusSeconds(3600)));
        Gui.awaitFolder("app-files/Flashcards/Flashcard categories by theme", () -> click(get(frame, "flashcardsButtonPanel")));
        // Nothing signals that the check has finished, so the test waits half a second before
        // reading the file.
        Thread.sleep(500);
        assertEquals("{\"downloadable\": false}", Files.readString(properties));
        assertFalse(entry(grid, 0).getFileProperties().isDownloadable());
    }

    @Test
    void aDamagedPropertiesFileOrPreviewHoldsUpNoOther(@TempDir Path folder) throws Exception {
        String theme = "app-files/Flashcards/Flashcard categories by theme";
        Path store = StandIn.sampleCopy(folder);
        // Aardvarks sorts before Animals, so its broken properties are met first, and Animals
        // moves to grid index 1.
        Files.createDirectories(store.resolve(theme + "/Aardvarks"));
        // The store serves properties from a properties tree and previews from a previews tree,
        // both mirroring the file's path.
        Files.writeString(store.resolve("properties/" + theme + "/Aardvarks.json"), "not json");
        Files.writeString(store.resolve(theme + "/Animals/Aardvark.pdf"), "aardvark");
        Files.writeString(store.resolve("previews/" + theme + "/Animals/Aardvark.pdf.gif"), "not an image");
        StandIn.start(store);
        MainFrame frame = Gui.fileManager(true);
        FileList grid = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel.fileManagerPanel.browser.gridList;

        Gui.awaitFolder(theme, () -> click(get(frame, "flashcardsButtonPanel")));
        // The broken properties give one message; once it is closed, the next folder still gets
        // its properties.
        assertTrue(Gui.closeMessage().startsWith("Failed to read file properties"));
        waitFor("the next folder shown downloadable", () -> entry(grid, 1).getFileProperties() != null
                && entry(grid, 1).getFileProperties().isDownloadable());

        // Aardvark.pdf, whose preview is not an image, sorts first in Animals, yet Farm animals
        // still gets its preview stored.
        Gui.awaitFolder(theme + "/Animals", () -> Gui.doubleClick(grid, 1));
        waitFor("the next preview stored", () -> Files.exists(Gui.home.resolve("previews/" + theme + "/Animals/Farm animals.pdf.gif")));
    }

    /**
     * Reads the grid's model entry on the event thread.
     */
    private static EslFile entry(FileList grid, int index) {
        return Gui.onEdt(() -> (EslFile) grid.getModel().getElementAt(index));
    }

    @Test
    void rulesOfFilesAndAddresses() throws Exception {
        // Each pair is a name and the FileType its extension gives; a.PPTX still gives PPT, and an
        // unknown extension gives UNDEFINED.
        String[][] types = {{"a.pdf", "PDF"}, {"a.PPTX", "PPT"}, {"a.docx", "DOC"}, {"a.txt", "TXT"}, {"a.jpeg", "IMG"},
                {"a.mp3", "MP3"}, {"a.mp4", "MP4"}, {"a.zip", "ZIP"}, {"a.link", "LINK"}, {"a.odt", "UNDEFINED"}};
        for (String[] type : types) {
            // None of these files exists, so the type comes from the name alone.
            assertEquals(FileType.valueOf(type[1]), new EslFile(Gui.home.resolve(type[0]).toFile()).getFileType());
        }
        Files.createDirectories(Gui.home.resolve("app-files/Level 1.5"));
        EslFile folder = new EslFile(Gui.home.resolve("app-files/Level 1.5").toFile());
        assertEquals(FileType.FOLDER, folder.getFileType());
        // A folder keeps its whole name even with a dot in it: Level 1.5, not Level 1.
        assertEquals("Level 1.5", folder.getNameNoExtension());
        // For a file only the part after the last dot is cut, so "v1.2 notes.txt" gives "v1.2
        // notes".
        assertEquals("v1.2 notes", new EslFile(Gui.home.resolve("v1.2 notes.txt").toFile()).getNameNoExtension());
        // The path is relative to Gui.home and uses the platform separator; a file outside
        // Gui.home gives null.
        assertEquals("app-files" + File.separator + "Level 1.5", folder.getPathRelToApp());
        assertNull(new EslFile(new File("elsewhere.pdf")).getPathRelToApp());

        // With the property set, buildUrl replaces the given base with it and encodes spaces as
        // %20 while leaving the comma; the auth URL keeps its own path, /cgi-bin/auth.fcgi.
        System.setProperty("brightlessons.server", "http://localhost:8765");
        assertEquals("http://localhost:8765/app-files/Songs,%20chants/Hello%20you.pdf",
                FileManagerController.buildUrl("https://desktop-app.example/", "app-files/Songs, chants/Hello you.pdf"));
        assertEquals("http://localhost:8765/cgi-bin/auth.fcgi", FileManagerController.buildUrl(AuthUrls.authUrl, ""));
        // Once the property is cleared, the given base is used as it is.
        System.clearProperty("brightlessons.server");
        assertEquals("https://desktop-app.example/app-files/Songs,%20chants/Hello%20you.pdf",
                FileManagerController.buildUrl("https://desktop-app.example/", "app-files/Songs, chants/Hello you.pdf"));

        Path shortcut = Gui.home.resolve("app-files/Other resources/Pets.link");
        Files.createDirectories(shortcut.getParent());
        // The shortcut's text ends in a newline, which must not stop the original from being found
        // once it exists.
        Files.writeString(shortcut, "app-files/Flashcards/Pets.pdf\n");
        EslFile link = new EslFile(shortcut.toFile());
        assertTrue(link.isShortcut());
        // The same object answers differently before and after Pets.pdf is written, so the
        // original is looked up on each call.
        assertFalse(link.hasShortcutOriginal());
        Files.createDirectories(Gui.home.resolve("app-files/Flashcards"));
        Files.writeString(Gui.home.resolve("app-files/Flashcards/Pets.pdf"), "pets");
        assertTrue(link.hasShortcutOriginal());
    }
}
