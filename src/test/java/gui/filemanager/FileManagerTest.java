/*
 * Drives the whole file manager window by component name: the welcome card, the sidebar and
 * category tiles, each category's tabs with their folders and descriptions, the syllabus levels,
 * folder browsing, search, new resources, language, window size and the web links. The arrays at
 * the top run in parallel, indexed by section 0 to 6 in the order of LabelTexts.categoryLabels; a
 * null entry marks a section without tabs, which is shown in the plain file manager panel. Each
 * test resets, serves the sample store and opens the window online or offline with open, then
 * clicks and waits for the expected folder with awaitFolder before it asserts. After Gui.newRun
 * the settings saved earlier are read back.
 */
package gui.filemanager;

import app.resources.LabelTexts;
import app.storage.SettingsStore;
import gui.filemanager.lessons.CategoryList;
import gui.filemanager.lessons.FileBrowserPanel;
import gui.filemanager.lessons.LessonPackPanel;
import gui.filemanager.lessons.LevelPanel;
import gui.filemanager.lessons.ResourceTabsPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.Gui;
import support.StandIn;

import type.LanguageType;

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

class FileManagerTest {

    /**
     * The two buttons that open each section, indexed like categoryLabels.
     */
    private static final String[] sidebar = {"lessonPlansButtonPanel", "flashcardsButtonPanel", "worksheetsButtonPanel",
            "songsButtonPanel", "readersButtonPanel", "craftsButtonPanel", "teacherButtonPanel"};
    private static final String[] tiles = {"lessonPlanCategoryPanel", "flashcardsCategoryPanel", "worksheetsCategoryPanel",
            "songsCategoryPanel", "readersCategoryPanel", "craftsCategoryPanel", "teacherCategoryPanel"};
    /**
     * Tab button names per section, in tab order; Songs (3) and Crafts (5) have none.
     */
    private static final String[][] tabButtons = {
            {"fullSyllabusButton", "standaloneThemeButton", "lessonOrderButton"},
            {"flashcardsThemeButton", "flashcardsAlphabetButton"},
            {"worksheetsThemeButton", "worksheetsAlphabetButton"}, null,
            {"readersFullListButton", "readersByThemeButton", "levelStarterButton", "level1Button", "level2Button", "level3Button"},
            null,
            {"certificatesButton", "attendanceButton", "lessonPlanTemplatesButton", "otherResourcesButton"}};
    /**
     * descriptions has one text per tab, except in section 0, where it starts at the second tab
     * because the first tab shows the syllabus panel; tabFolders has the folder of every tab.
     */
    private static final String[][] descriptions = {LabelTexts.lessonPlanDescriptions, LabelTexts.flashcardDescriptions,
            LabelTexts.worksheetDescriptions, null, LabelTexts.readerDescriptions, null, LabelTexts.resourceDescriptions};
    private static final String[][] tabFolders = {LabelTexts.lessonOrderLabels, LabelTexts.flashcardCategoryLabels,
            LabelTexts.worksheetCategoryLabels, null, LabelTexts.readerLabels, null, LabelTexts.resourceLabels};

    private MainFrame frame;
    private ResourceTabsPanel tabs;

    @BeforeEach
    void freshMachine() {
        Gui.reset();
        StandIn.start(StandIn.sample);
    }

    /**
     * Opens the file manager and keeps its tab panel, through which the tab buttons and browsers
     * are reached.
     */
    private void open(boolean online) {
        frame = Gui.fileManager(online);
        tabs = ((LessonPackPanel) get(frame, "categoriesPanel")).lessonPanel;
    }

    /**
     * Builds a section's folder path, e.g. folder(1, "Animals") is app-files/Flashcards/Animals; a
     * null tab gives the section folder alone.
     */
    private static String folder(int section, String tab) {
        return "app-files/" + LabelTexts.categoryLabels[section] + (tab == null ? "" : "/" + tab);
    }

    private FileTable tabTable() {
        return tabs.fileManagerPanel.browser.listTable;
    }

    /**
     * Whitespace is removed from both sides so a description compares by its words alone; plain
     * also drops the HTML tags, since the description source is HTML and the shown document holds
     * only its text.
     */
    private static String text(Document document) throws BadLocationException {
        return document.getText(0, document.getLength()).replaceAll("\\s+", "");
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]+>", "").replaceAll("\\s+", "");
    }

    @Test
    void welcomeGreetsTheMemberOnlineInTheSavedLanguage() throws Exception {
        // The language is saved and the run restarted before opening, so the window has to read it
        // back.
        SettingsStore.getInstance().setLanguage(LanguageType.GB);
        SettingsStore.saveState();
        Gui.newRun();

        open(true);

        assertEquals("Hello, teacher", ((JLabel) get(frame, "welcomeLabel")).getText());
        assertEquals("Membership expires: 31/12/2099", ((JLabel) get(frame, "membershipLabel")).getText());
        assertEquals("Logged in |", ((JLabel) get(frame, "loggedInLabel")).getText());
        // The green circle icon marks the logged-in state.
        assertTrue(((ImageIcon) ((JLabel) get(frame, "loggedInLabel")).getIcon()).getDescription().endsWith("green-circle.png"));
        // Both language boxes and the categories panel's box show the saved language.
        for (String box : new String[] {"welcomeLanguageBox", "fileManagerLanguageBox"}) {
            assertEquals(LanguageType.GB, ((JComboBox<?>) get(frame, box)).getSelectedItem());
        }
        assertEquals(LanguageType.GB, ((LessonPackPanel) get(frame, "categoriesPanel")).categoryComboBox.getSelectedItem());
    }

    @Test
    void eachCategoryOpensFromTheSidebarAndFromItsTile() {
        open(true);
        // first is the folder each section opens on (null means the section folder itself), and
        // shown is an entry each must list; Lesson Plans has no entry, as it shows the syllabus
        // panel.
        String[] first = {"Full course lessons", "Flashcard categories by theme", "Worksheet categories by theme", null,
                "Classroom readers full list", null, "Certificates"};
        String[] shown = {null, "Animals", "Colors worksheet (US).pdf", "Hello song lyrics.txt", "The big cat.pdf",
                "Paper mask.pdf", "Well done certificate.pdf"};

        for (int section = 0; section < 7; section++) {
            for (String button : new String[] {sidebar[section], tiles[section]}) {
                // Each button is tried from the welcome card, so the logo click resets the view
                // before every try.
                click(get(frame, "logoLabel"));
                waitFor("the welcome card", () -> ((JComponent) get(frame, "welcomeCardPanel")).isShowing());

                awaitFolder(folder(section, first[section]), () -> click(get(frame, button)));
                assertEquals(LabelTexts.categoryLabels[section],
                        ((LessonPackPanel) get(frame, "categoriesPanel")).titleLabel.getText());
                // There are three outcomes: Lesson Plans shows the syllabus panel, sections
                // without tabs show the plain panel, and the rest show the tabbed panel.
                if (section == 0) {
                    assertTrue(onEdt(() -> ((JComponent) get(tabs, "lessonPlanSyllabusPanel")).isShowing()));
                } else if (first[section] == null) {
                    assertTrue(onEdt(() -> tabs.plainFileManagerPanel.isShowing()));
                    assertTrue(names(tabs.plainFileManagerPanel.browser.listTable).contains(shown[section]));
                } else {
                    assertTrue(onEdt(() -> tabs.fileManagerPanel.isShowing()));
                    assertTrue(names(tabTable()).contains(shown[section]));
                }
            }
        }
    }

    @Test
    void everyTabShowsItsOwnFolderAndDescription() throws Exception {
        open(true);
        // Only sections with tabs are covered; tabs run last to first, because the sidebar opens
        // the first tab's folder, so each click moves to a different folder.
        for (int section : new int[] {0, 1, 2, 4, 6}) {
            awaitFolder(folder(section, tabFolders[section][0]), () -> click(get(frame, sidebar[section])));
            for (int tab = tabButtons[section].length - 1; tab >= 0; tab--) {
                JComponent button = get(tabs, tabButtons[section][tab]);
                awaitFolder(folder(section, tabFolders[section][tab]), () -> click(button));
                assertEquals(Color.WHITE, onEdt(button::getBackground));
                if (section == 0 && tab == 0) {
                    assertTrue(onEdt(() -> ((JComponent) get(tabs, "lessonPlanSyllabusPanel")).isShowing()));
                } else {
                    // In Lesson Plans, tab 1 reads description 0, as the first tab has none.
                    String description = descriptions[section][section == 0 ? tab - 1 : tab];
                    // The description pane's document is compared as plain text, with tags and
                    // spaces removed.
                    assertEquals(plain(description), text(tabs.fileManagerPanel.description.getDocument()));
                    assertFalse(names(tabTable()).isEmpty());
                }
            }
        }
    }

    @Test
    void aLevelOfTheSyllabusShowsItsPanelAndFiles() {
        open(true);
        awaitFolder(folder(0, "Full course lessons"), () -> click(get(frame, "lessonPlansButtonPanel")));
        CategoryList levels = Gui.find(frame, CategoryList.class);
        // Row 1 of the level list is the second level, Level 2 KOALAS, and the click lands five
        // pixels inside it.
        Rectangle koalas = onEdt(() -> levels.getCellBounds(1, 1));

        awaitFolder(folder(0, "Full course lessons/Level 2 KOALAS age 5-7"),
                () -> Gui.mouse(levels, MouseEvent.MOUSE_CLICKED, 1, MouseEvent.BUTTON1, koalas.x + 5, koalas.y + 5));

        // The level gets its own panel, with an HTML title and age text taken from LabelTexts at
        // the same index.
        LevelPanel level = tabs.fileManagerWithLabelPanel;
        assertTrue(onEdt(level::isShowing));
        assertEquals(LabelTexts.levelShortHtmlLabels[1], level.titleLabel.getText());
        assertEquals(LabelTexts.levelAgeHtmlLabels[1], level.levelText.getText());
        assertEquals(List.of("Lesson 2.1 Hello.pdf"), names(level.fileBrowser.listTable));
    }

    @Test
    void browseIntoAFolderBackThroughThePathBarAndHomeInBothViews(@TempDir Path store) throws Exception {
        // An empty Masks folder is added to a copy of the store so that the empty-folder card can
        // be reached.
        Files.createDirectories(StandIn.sampleCopy(store).resolve("app-files/Crafts/Masks"));
        StandIn.start(store);
        open(true);
        FileBrowserPanel browser = tabs.fileManagerPanel.browser;
        String theme = folder(1, "Flashcard categories by theme");

        awaitFolder(theme, () -> click(get(frame, "flashcardsButtonPanel")));
        awaitFolder(theme + "/Animals", () -> Gui.doubleClick(browser.gridList, 0));
        assertEquals(List.of("Farm animals.pdf", "Pets.pdf"), names(tabTable()));
        // The path bar has one label per step; earlier steps are underlined links ending in " >",
        // and the current folder is plain text.
        List<String> path = onEdt(() -> Gui.findAll(browser.toolbar, JLabel.class).stream().map(JLabel::getText).toList());
        assertEquals(List.of("<html><u>HOME</u> ></html>", "<html><u>Flashcard categories by theme</u> ></html>", "Animals"), path);

        click(browser.viewToggle);
        waitFor("the list view", () -> browser.listTable.isShowing());
        click(browser.viewToggle);
        waitFor("the grid view", () -> browser.gridList.isShowing());

        // Label 1 is the theme folder's link; clicking it goes back and leaves two labels.
        JLabel back = onEdt(() -> Gui.findAll(browser.toolbar, JLabel.class).get(1));
        awaitFolder(theme, () -> click(back));
        assertEquals(List.of("Animals"), names(tabTable()));
        assertEquals(2, onEdt(() -> Gui.findAll(browser.toolbar, JLabel.class).size()));

        // HOME leaves the category and returns to the welcome card.
        click(onEdt(() -> Gui.findAll(browser.toolbar, JLabel.class).get(0)));
        waitFor("the welcome card", () -> ((JComponent) get(frame, "welcomeCardPanel")).isShowing());

        FileBrowserPanel plain = tabs.plainFileManagerPanel.browser;
        awaitFolder(folder(5, null), () -> click(get(frame, "craftsButtonPanel")));
        awaitFolder(folder(5, "Masks"), () -> Gui.doubleClick(plain.gridList, 0));
        // An empty folder online shows noFilesOnlinePanel instead of an empty list.
        waitFor("the empty folder's card", () -> ((JComponent) get(plain, "noFilesOnlinePanel")).isShowing());
    }

    @Test
    void offlineTheLocalCopiesAreShown() throws Exception {
        // The local copy is made before the store stops, so offline the browser lists only what is
        // on disk.
        Path animals = Files.createDirectories(Gui.home.resolve("app-files/Flashcards/Flashcard categories by theme/Animals"));
        Files.writeString(animals.resolve("Pets.pdf"), "pets");
        StandIn.stop();
        open(false);
        FileBrowserPanel browser = tabs.fileManagerPanel.browser;
        String theme = folder(1, "Flashcard categories by theme");

        awaitFolder(theme, () -> click(get(frame, "flashcardsButtonPanel")));
        awaitFolder(theme + "/Animals", () -> Gui.doubleClick(browser.gridList, 0));
        assertEquals(List.of("Pets.pdf"), names(tabTable()));

        FileBrowserPanel plain = tabs.plainFileManagerPanel.browser;
        // Songs has no local files here, so it shows the card that asks the user to connect.
        awaitFolder(folder(3, null), () -> click(get(frame, "songsButtonPanel")));
        waitFor("the card that asks to connect", () -> ((JComponent) get(plain, "noFilesPanel")).isShowing());
    }

    @Test
    void searchFromEachBoxWithTickedCategoriesAndNoMatch() throws Exception {
        open(true);
        FileTable results = get(frame, "filesTable");
        JTextField welcome = get(frame, "welcomeSearchField");
        JTextField header = get(((LessonPackPanel) get(frame, "categoriesPanel")), "searchField");
        JTextField fileManager = get(frame, "fileSearchField");

        // Unticking all and ticking Worksheets and Songs limits the search; a search from the
        // welcome box shows its results in the file manager.
        Gui.doOnEdt(() -> {
            ((JCheckBox) get(frame, "allCheckBox")).setSelected(false);
            ((JCheckBox) get(frame, "worksheetsCheckBox")).setSelected(true);
            ((JCheckBox) get(frame, "songsCheckBox")).setSelected(true);
            welcome.setText("colo");
            welcome.postActionEvent();
        });
        // Among the ticked categories, colo matches only the Colors worksheet.
        waitFor("the worksheet", () -> names(results).equals(List.of("Colors worksheet (US).pdf")));
        assertTrue(onEdt(() -> ((JComponent) get(frame, "fileManagerPanel")).isShowing()));

        // The file manager's box searches when its icon is clicked, with the same ticks, so hello
        // finds only the two songs.
        Gui.doOnEdt(() -> fileManager.setText("hello"));
        click(get(frame, "fileSearchIcon"));
        waitFor("the songs", () -> names(results).equals(List.of("Hello song lyrics.txt", "Hello song.pdf")));

        Gui.doOnEdt(() -> {
            ((JCheckBox) get(frame, "allCheckBox")).setSelected(true);
            header.setText("hello");
            header.postActionEvent();
        });
        // With all categories ticked, the header box finds seven hellos.
        waitFor("all hellos", () -> names(results).size() == 7);

        Gui.doOnEdt(() -> {
            welcome.setText("zebra");
            welcome.postActionEvent();
        });
        // A search with no match shows the card for an empty online result.
        waitFor("no results", () -> ((JComponent) get(frame, "noFilesOnlinePanel")).isShowing());

        // Offline, the search uses the local copies and ignores case: PETS finds Pets.pdf.
        Path pets = Files.createDirectories(Gui.home.resolve("app-files/Flashcards/Animals")).resolve("Pets.pdf");
        Files.writeString(pets, "pets");
        StandIn.stop();
        Gui.doOnEdt(() -> {
            welcome.setText("PETS");
            welcome.postActionEvent();
        });
        waitFor("the local copy", () -> names(results).equals(List.of("Pets.pdf")));
    }

    @Test
    void newResourcesOnlineAndOffline(@TempDir Path store) throws Exception {
        Path crafts = Files.createDirectories(store.resolve("app-files/Crafts"));
        // 25 files, Craft 10 to Craft 34, each dated one minute after the one before.
        for (int i = 10; i < 35; i++) {
            Path craft = Files.writeString(crafts.resolve("Craft " + i + ".pdf"), "craft");
            craft.toFile().setLastModified(1_700_000_000_000L + i * 60_000L);
        }
        StandIn.start(store);
        open(true);
        FileTable results = get(frame, "filesTable");

        click(get(frame, "newResourcesButtonPanel"));
        // New resources lists the 20 newest, Craft 15 to Craft 34, so Craft 14 is left out.
        waitFor("the 20 newest", () -> names(results).size() == 20);
        assertTrue(names(results).contains("Craft 34.pdf"));
        assertFalse(names(results).contains("Craft 14.pdf"));

        StandIn.stop();
        // Offline, the button shows a message instead of a list.
        click(get(frame, "newResourcesButtonPanel"));
        assertEquals("You are currently offline. Go online to see recently added files", closeMessage());
    }

    @Test
    void switchingTheLanguageInOneBoxMovesTheOthersTheListingAndTheNextStart() {
        open(true);
        JComboBox<?> categoryBox = ((LessonPackPanel) get(frame, "categoriesPanel")).categoryComboBox;
        awaitFolder(folder(2, "Worksheet categories by theme"), () -> click(get(frame, "worksheetsButtonPanel")));
        assertEquals(List.of("Colors worksheet (US).pdf"), names(tabTable()));

        // Setting one box moves the other boxes and reloads the folder with the GB file; the
        // choice is saved and read back after a restart.
        Gui.doOnEdt(() -> categoryBox.setSelectedItem(LanguageType.GB));

        assertEquals(LanguageType.GB, ((JComboBox<?>) get(frame, "welcomeLanguageBox")).getSelectedItem());
        assertEquals(LanguageType.GB, ((JComboBox<?>) get(frame, "fileManagerLanguageBox")).getSelectedItem());
        assertEquals(List.of("Colours worksheet (GB).pdf"), names(tabTable()));

        Gui.doOnEdt(frame::dispose);
        Gui.newRun();
        open(true);
        assertEquals(LanguageType.GB, ((JComboBox<?>) get(frame, "welcomeLanguageBox")).getSelectedItem());
    }

    @Test
    void closeSavesTheSizeAndMaximizeSavesFullScreen() {
        open(true);
        // The size is set on the event thread; close must save it, because the restart reads it
        // back.
        Gui.doOnEdt(() -> frame.setSize(1000, 700));
        click(get(frame, "closeLabel"));
        waitFor("the program to end", () -> Gui.exitStatus != null);
        Gui.newRun();
        assertEquals(new Dimension(1000, 700), SettingsStore.getInstance().getWindowSize());

        Gui.doOnEdt(frame::dispose);
        open(true);
        waitFor("the saved size", () -> frame.getSize().equals(new Dimension(1000, 700)));
        // Maximize records full screen at once, and the flag survives the close and the restart.
        click(get(frame, "maximizeLabel"));
        assertTrue(SettingsStore.getInstance().isFullScreen());
        // Cleared so that the next wait sees the second close, not the first.
        Gui.exitStatus = null;
        click(get(frame, "closeLabel"));
        waitFor("the program to end", () -> Gui.exitStatus != null);
        Gui.newRun();
        assertTrue(SettingsStore.getInstance().isFullScreen());

        Gui.doOnEdt(frame::dispose);
        open(true);
        // Started in full screen, the window fills the screen's usable bounds; maximize then
        // clears the flag and restores the saved 1000 by 700.
        Dimension screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getSize();
        assertEquals(screen, onEdt(frame::getSize));
        click(get(frame, "maximizeLabel"));
        assertFalse(SettingsStore.getInstance().isFullScreen());
        waitFor("the saved size", () -> frame.getSize().equals(new Dimension(1000, 700)));
    }

    @Test
    void helpMembershipAndContactUsSayOfflineOrGiveTheAddress() {
        // The links run in parallel with their addresses: offline each gives the same message, and
        // online each message ends with its own address.
        String[] links = {"helpButtonPanel", "extendMembershipPanel", "contactUsPanel"};
        String[] addresses = {"https://www.brightlessons.example/Desktop-app.htm",
                "https://www.brightlessons.example/renew_membership.htm", "https://www.brightlessons.example/contact.htm"};
        open(false);
        for (String link : links) {
            click(get(frame, link));
            assertEquals("You are currently offline.  Please go online to access this item.", closeMessage());
        }

        Gui.doOnEdt(frame::dispose);
        open(true);
        for (int i = 0; i < links.length; i++) {
            click(get(frame, links[i]));
            assertTrue(closeMessage().endsWith(addresses[i]));
        }
    }
}
