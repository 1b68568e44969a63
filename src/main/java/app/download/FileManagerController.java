/*
 * Holds the file manager window's state in one instance, reached by static methods, and turns
 * navigation results into what the views show. Navigation tasks run on their own threads and set
 * currentFile; methods such as reloadCurrentFolder, onFolderChanged and showCategory then place
 * that folder into one of four Browser records, each bundling a path bar, view cards, a grid and a
 * table. display filters and sorts a browser's files and fills both views, while viewType and the
 * saved language apply to every browser. Store requests go through buildUrl and openConnection,
 * and search results or new files arrive through loadOnlineDir into the first browser.
 */
package app.download;

import app.logging.ErrorReporter;
import app.resources.AppPaths;
import app.resources.CardNames;
import app.resources.IconPaths;
import app.resources.LabelTexts;
import app.storage.SettingsStore;
import app.tasks.NavigationTask;
import app.tasks.OpenPathTask;
import app.tasks.PropertiesDownloader;
import app.tasks.ThumbnailDownloader;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import entity.Member;

import files.EslFile;
import files.FileManagerPath;
import files.OnlineDir;
import files.OnlineEslFile;

import gui.filemanager.FileContextMenu;
import gui.filemanager.FileList;
import gui.filemanager.FileManagerPanel;
import gui.filemanager.FileTable;
import gui.filemanager.MainFrame;
import gui.filemanager.SettingsPanel;
import gui.filemanager.lessons.FileBrowserPanel;
import gui.filemanager.lessons.LessonPackPanel;
import gui.filemanager.lessons.ResourceTabsPanel;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import launcher.Launcher;
import type.CategoryType;
import type.LanguageType;
import type.MenuItemType;
import type.ViewType;
import util.FileOperations;

/**
 * Drives the file manager window: the cards of {@link gui.filemanager.MainFrame}
 * and of the category tabs, the file browsers, the store's listings and the
 * local copies
 */
public final class FileManagerController {

    // the store's address; the system property brightlessons.server, where set,
    // replaces the scheme and host of every server address
    static final String storeUrl = "https://desktop-app.example/";

    // by section: the index of its tabs card (-1: no tabs), its tab folders and their descriptions
    private static final int[] tabsCards = {0, 1, 2, -1, 3, -1, 4};
    /**
     * Rows follow the section order of tabsCards; the two null rows belong to the sections marked
     * -1 there. A tab index picks a folder name from a row, which openTab appends to the category
     * path.
     */
    private static final String[][] tabFolders = {LabelTexts.lessonOrderLabels, LabelTexts.flashcardCategoryLabels,
            LabelTexts.worksheetCategoryLabels, null, LabelTexts.readerLabels, null, LabelTexts.resourceLabels};
    /**
     * For lesson plans, switchTab reads entry tab - 1, because that section's first tab shows the
     * syllabus and has no description.
     */
    private static final String[][] tabDescriptions = {LabelTexts.lessonPlanDescriptions, LabelTexts.flashcardDescriptions,
            LabelTexts.worksheetDescriptions, null, LabelTexts.readerDescriptions, null, LabelTexts.resourceDescriptions};

    /**
     * The last constructed controller; the static methods act on it, and logOut sets it to null,
     * after which isOnline gives false and view clicks are ignored.
     */
    private static FileManagerController instance;
    /**
     * Set by setSystemLookAndFeel so restoreLookAndFeel can go back, which makes restoring depend
     * on that earlier call.
     */
    private static LookAndFeel savedLookAndFeel;

    public final MainFrame frame;
    public final FileManagerPanel infoPanel;
    public final LessonPackPanel categoryTabs;
    public final JComboBox<Object> languageBox;
    public final JComboBox<Object> categoryBox;
    public final FileContextMenu contextMenu;
    /**
     * Set through setOnline, which keeps the status label in step.
     */
    public boolean online;

    private final JPanel cardPanel;
    private final SettingsPanel searchPanel;
    private final JLabel loggedInLabel;

    // the file manager card's browser, then the tab's, the level's and the plain one
    private final Browser[] browsers;
    /**
     * The browser that selection, menu actions and refreshDisplay work on; openFolder,
     * showEmptyCard and loadOnlineDir move it.
     */
    private Browser browser;
    private ViewType viewType = ViewType.GRID_VIEW;

    // the folder the last navigation loaded
    private EslFile currentFile;
    /**
     * Set by openPath before its navigation starts, and read by onFolderChanged to cut the path
     * bar back to that folder.
     */
    private FileManagerPath clickedPath;
    /**
     * Kept for searchLocalCopies, which runs when the store gives no search result.
     */
    private String searchText;

    public FileManagerController(MainFrame frame, Member member, JPanel centerPanel, JPanel cardPanel,
            FileManagerPanel infoPanel, JPanel viewCardsPanel, LessonPackPanel categoryTabs, SettingsPanel searchPanel,
            JPanel noFilesPanel, JPanel headerPanel, JPanel windowControlsPanel, JLabel titleLabel,
            JLabel instructionLabel, JLabel lessonPlanHintLabel, JLabel viewToggle, FileList filesGrid,
            FileTable filesTable, JComboBox<Object> languageBox, JComboBox<Object> categoryBox, JLabel loggedInLabel) {
        // Setting instance first lets the static methods reach this controller as soon as it
        // exists.
        instance = this;
        this.frame = frame;
        this.cardPanel = cardPanel;
        this.infoPanel = infoPanel;
        this.categoryTabs = categoryTabs;
        this.searchPanel = searchPanel;
        this.languageBox = languageBox;
        this.categoryBox = categoryBox;
        this.loggedInLabel = loggedInLabel;
        this.contextMenu = new FileContextMenu();

        ResourceTabsPanel tabs = categoryTabs.lessonPanel;
        // The index order is relied on elsewhere: 0 is the file manager card used by
        // loadOnlineDir, 1 the tab browser of switchTab, 2 the level browser of showEmptyCard, 3
        // the plain browser for sections without tabs.
        browsers = new Browser[] {
                new Browser(infoPanel, viewCardsPanel, filesGrid, filesTable, viewToggle),
                new Browser(tabs.fileManagerPanel.browser),
                new Browser(tabs.fileManagerWithLabelPanel.fileBrowser),
                new Browser(tabs.plainFileManagerPanel.browser)};
        browser = browsers[0];
    }

    public static FileManagerController getInstance() {
        return instance;
    }

    public static boolean isOnline() {
        return instance != null && instance.online;
    }

    // ---------------------------------------------------------------------------
    // The servers
    // ---------------------------------------------------------------------------

    /**
     * The address of a path under the server's base address, with the path's
     * spaces and other characters encoded.
     */
    public static String buildUrl(String base, String path) throws URISyntaxException {
        URI uri = new URI(base);
        String server = System.getProperty("brightlessons.server");
        // With the property set, the base keeps only its path and takes the property's scheme and
        // host, so a path such as "listing/app-files" lands under that other server.
        if (server != null) {
            URI setting = new URI(server);
            uri = new URI(setting.getScheme(), setting.getAuthority(), uri.getPath(), null, null);
        }
        // The multi-argument URI constructor quotes characters that are illegal in a path, so a
        // space in a folder name becomes %20, and toASCIIString also encodes non-ASCII letters;
        // Windows backslashes are turned to slashes first.
        return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath() + path.replace(File.separatorChar, '/'),
                null, null).toASCIIString();
    }

    public static HttpURLConnection openConnection(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Every store request gets this agent and five-second connect and read limits, so an
        // unreachable server fails within seconds with an IOException.
        connection.setRequestProperty("User-Agent", "DesktopApp/1.0");
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    /**
     * Sends the form to the server address; the answer is read from the
     * connection returned.
     */
    public static HttpURLConnection post(String address, String form) throws IOException {
        try {
            // The address passes through buildUrl with an empty path, so the server property also
            // redirects posted forms.
            HttpURLConnection connection = openConnection(buildUrl(address, ""));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream after writing the body lets the caller read the response code
            // straight away.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return connection;
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public static boolean isSiteReachable() {
        try {
            // Any response counts, error statuses included; only a failed connection or a bad
            // address gives false.
            openConnection(buildUrl(storeUrl, "")).getResponseCode();
            return true;
        } catch (IOException | URISyntaxException e) {
            return false;
        }
    }

    /**
     * The store's clock, as its Date header gives it.
     */
    public static String fetchServerDate() throws IOException {
        try {
            HttpURLConnection connection = openConnection(buildUrl(storeUrl, ""));
            // Asking for the code sends the request, which the headers need.
            connection.getResponseCode();
            String date = connection.getHeaderField("Date");
            if (date == null) {
                throw new IOException("The store sent no date");
            }
            return date;
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public static LocalDateTime parseHttpDate(String date) {
        // A Date header with a +0200 offset comes out two hours earlier as UTC local time; text
        // not in RFC 1123 form throws DateTimeParseException.
        return ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME)
                .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }

    /**
     * False when the date is before the member's last use: the clock was set back.
     */
    public static boolean shouldRecordLastUse(Member member, LocalDateTime date) {
        // A date equal to the last use still counts, and with no last use recorded, any date is
        // recorded.
        return member.getLastAppUse() == null || !date.isBefore(member.getLastAppUse());
    }

    /**
     * The store's listing of the path; with a subject, the files whose names
     * hold it; with offlineOnly, the files added last. Null when the store
     * can't answer.
     */
    public static OnlineDir fetchDirListing(String path, boolean refresh, String subject, boolean offlineOnly) {
        try {
            String address = buildUrl(storeUrl, "listing/" + path);
            // subject wins over offlineOnly when both are given, so at most one query parameter is
            // added.
            if (subject != null) {
                address += "?search=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
            } else if (offlineOnly) {
                address += "?recent=true";
            }
            HttpURLConnection connection = openConnection(address);
            // With refresh, the connection skips the HTTP cache so the listing is current.
            connection.setUseCaches(!refresh);
            // An error status gives null without a report, while the exceptions below are reported
            // before giving null.
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, OnlineDir.class);
            }
        } catch (IOException | URISyntaxException | JsonParseException e) {
            ErrorReporter.reportError(e);
            return null;
        }
    }

    /**
     * Removes all that the app keeps under its home: downloads, previews,
     * properties and the saved state.
     */
    public static void clearData() {
        // The saved state goes before the files; the refresh then redraws the active browser, and
        // is skipped when no window exists.
        SettingsStore.deleteState();
        FileOperations.delete(AppPaths.appHomeDir);
        if (instance != null) {
            instance.refreshDisplay();
        }
    }

    // ---------------------------------------------------------------------------
    // Categories, tabs and levels
    // ---------------------------------------------------------------------------

    public static void openCategory(CategoryType category) {
        // The section index is the enum ordinal, so the folder is "app-files" plus that category's
        // label, and the navigation runs off the event thread.
        new Thread(new NavigationTask(categoryPath(category.ordinal()), category)).start();
    }

    public static void openTab(int section, int tab) {
        // Section 1, tab 2 navigates to categoryPath(1) joined with tabFolders[1][2].
        new Thread(new NavigationTask(categoryPath(section) + File.separator + getTabFolderName(section, tab),
                section, tab)).start();
    }

    private static String categoryPath(int section) {
        return "app-files" + File.separator + LabelTexts.categoryLabels[section];
    }

    public static String getTabFolderName(int section, int tab) {
        // Sections without tabs have a null row, so only sections with tabs may be passed here.
        return tabFolders[section][tab];
    }

    /**
     * Shows the category's header and its tabs with the first tab, or its files
     * where it has no tabs.
     */
    public final void showCategory(CategoryType category) {
        int section = category.ordinal();
        ResourceTabsPanel tabs = categoryTabs.lessonPanel;

        categoryTabs.titleLabel.setText(LabelTexts.categoryLabels[section]);
        categoryTabs.bannerIcon.setIcon(IconPaths.loadIcon(IconPaths.topRightIconPaths[section]));
        showCard(cardPanel, "categoriesContainerCard");

        // A section without tabs lists currentFile in the plain browser, so currentFile must
        // already be the category's folder when this runs.
        if (tabsCards[section] < 0) {
            showCard(tabs, CardNames.tabPanelCards[1]);
            tabs.plainFileManagerPanel.description.setText("");
            openFolder(browsers[3], currentFile);
            return;
        }
        showCard(tabs, CardNames.tabPanelCards[0]);
        showCard(tabs.tabCards, CardNames.lessonPlansTabCards[tabsCards[section]]);
        // The first tab is marked in the tab bar, then its folder is loaded by a new navigation
        // instead of being shown now.
        tabs.selectTab(section, 0);
        openTab(section, 0);
    }

    /**
     * Shows the tab's folder with its description; lesson plans' first tab
     * shows the syllabus.
     */
    public static void switchTab(int section, int tab) {
        ResourceTabsPanel tabs = instance.categoryTabs.lessonPanel;
        // Lesson plans' first tab only updates the info panel and shows the syllabus card; no
        // browser is filled.
        if (section == 0 && tab == 0) {
            instance.infoPanel.setCurrentFolder(instance.currentFile);
            showCard(tabs.tabContentPanel, CardNames.lessonPlanCards[0]);
            return;
        }
        showCard(tabs.tabContentPanel, CardNames.lessonPlanCards[1]);
        // Lesson plans tab 2 reads lessonPlanDescriptions[1], while worksheets tab 2 reads
        // worksheetDescriptions[2].
        tabs.fileManagerPanel.description.setText(tabDescriptions[section][section == 0 ? tab - 1 : tab]);
        instance.openFolder(instance.browsers[1], instance.currentFile);
    }

    // The level panel, which the level's files fill next
    public static void showEmptyCard() {
        showCard(instance.categoryTabs.lessonPanel.tabContentPanel, CardNames.lessonPlanCards[2]);
        // Switching the active browser here makes the next reloadCurrentFolder or refreshDisplay
        // fill the level panel.
        instance.browser = instance.browsers[2];
    }

    public static void setTabIcon(int level) {
        ResourceTabsPanel tabs = instance.categoryTabs.lessonPanel;
        // level indexes three parallel tables of icons and labels, so it must be within all of
        // them.
        tabs.fileManagerWithLabelPanel.titleLabel.setIcon(IconPaths.loadIcon(IconPaths.subPageIconPaths[level]));
        tabs.fileManagerWithLabelPanel.titleLabel.setText(LabelTexts.levelShortHtmlLabels[level]);
        tabs.fileManagerWithLabelPanel.levelText.setText(LabelTexts.levelAgeHtmlLabels[level]);
    }

    public final void showWelcome() {
        showCard(cardPanel, "welcomeCard");
    }

    // ---------------------------------------------------------------------------
    // Folders
    // ---------------------------------------------------------------------------

    public final void setCurrentFile(EslFile file) {
        currentFile = file;
    }

    public final void setOnline(boolean online) {
        this.online = online;
        loggedInLabel.setIcon(IconPaths.loadIcon(online ? "/gui/filemanager/icons/green-circle.png"
                : "/gui/filemanager/icons/red-circle.png"));
        loggedInLabel.setText(online ? "Logged in |" : "Offline |");
    }

    // A folder opened from a view: the path bar grows
    public final void reloadCurrentFolder() {
        infoPanel.setCurrentFolder(currentFile);
        // addFile extends the trail by the new folder, where onFolderChanged's addPath goes back
        // to the clicked entry.
        browser.pathBar.addFile(currentFile);
        showFiles(browser, currentFile);
    }

    // A folder of the path bar opened again: the path bar ends there
    public final void onFolderChanged() {
        infoPanel.setCurrentFolder(currentFile);
        browser.pathBar.addPath(clickedPath);
        showFiles(browser, currentFile);
    }

    public final void openPath(FileManagerPath path) {
        clickedPath = path;
        // clickedPath must be set before the task starts, since onFolderChanged reads it when the
        // folder arrives.
        new Thread(new NavigationTask(path.getDirectory().getPathRelToApp())).start();
    }

    /**
     * Shows the current folder, with the listing just loaded where it is that
     * folder's.
     */
    public final void refreshViewAfterChange() {
        EslFile folder = infoPanel.getCurrentFolder();
        // The info panel can still hold an older object for the same folder; when the paths match,
        // the freshly loaded currentFile is shown with its listing instead.
        if (currentFile != null && currentFile.getPathRelToApp().equals(folder.getPathRelToApp())) {
            folder = currentFile;
        }
        openFolder(browser, folder);
    }

    public final void refreshDisplay() {
        // Only local folders are listed again from disk; an online folder keeps the entries it
        // already holds, and display reapplies the language, sort order and view.
        if (browser.folder != null && !(browser.folder instanceof OnlineEslFile)) {
            browser.files = browser.folder.listFiles();
        }
        display(browser);
    }

    private void openFolder(Browser target, EslFile folder) {
        // This browser becomes the active one, and its path bar restarts at the folder.
        browser = target;
        infoPanel.setCurrentFolder(folder);
        target.pathBar.clearPaths();
        target.pathBar.addFile(folder);
        showFiles(target, folder);
    }

    // Shown online, the folder's previews and properties are fetched behind
    private void showFiles(Browser target, EslFile folder) {
        target.folder = folder;
        target.files = folder.listFiles();
        display(target);
        if (folder instanceof OnlineEslFile) {
            // Thumbnails are queued for this browser's grid and properties for the whole folder;
            // both are fetched by those downloaders rather than by this call.
            ThumbnailDownloader.enqueueFiles(target.grid, target.files);
            PropertiesDownloader.enqueueFolder(folder);
        }
    }

    // The files for the chosen English and for none, folders first, in both views
    private void display(Browser target) {
        LanguageType language = SettingsStore.getInstance().getLanguage();
        // Files in the chosen language or with no language stay. Folders sort first because false
        // orders before true, then names ignore case: a folder "b", a file "A.pdf" and a folder
        // "a" show as a, b, A.pdf.
        EslFile[] files = Arrays.stream(target.files)
                .filter(file -> file.getLanguage() == language || file.getLanguage() == LanguageType.NO_LANGUAGE)
                .sorted(Comparator.comparing((EslFile file) -> !file.isDirectory())
                        .thenComparing(EslFile::getName, String.CASE_INSENSITIVE_ORDER))
                .toArray(EslFile[]::new);

        target.table.setFiles(files);
        target.grid.setFiles(files);
        if (files.length == 0) {
            // An empty result, from an empty folder or from the language filter, shows the
            // no-files card that matches the online state.
            showCard(target.cards, online ? "noFilesOnlineViewCard" : "noFilesViewCard");
        } else {
            showCard(target.cards, viewType == ViewType.LIST_VIEW ? "listViewCard" : "gridViewCard");
        }
        // The toggle shows the icon of the view it would switch to.
        target.toggle.setIcon(IconPaths.loadIcon(viewType == ViewType.LIST_VIEW
                ? "/gui/filemanager/icons/grid-view-toggle-icon.png" : "/gui/filemanager/icons/list-view-toggle-icon.png"));
    }

    public final void toggleViewType() {
        viewType = viewType == ViewType.GRID_VIEW ? ViewType.LIST_VIEW : ViewType.GRID_VIEW;
        // All four browsers are redrawn, so hidden ones are in step when they show again.
        for (Browser each : browsers) {
            display(each);
        }
    }

    public final void setLanguage(LanguageType language, boolean fromFileManager) {
        SettingsStore.getInstance().setLanguage(language);
        try {
            // The language stays set in memory even when saving fails; the failure is only
            // reported.
            SettingsStore.saveState();
        } catch (GeneralSecurityException | IOException e) {
            ErrorReporter.reportError(e);
        }
        for (Browser each : browsers) {
            display(each);
        }
    }

    // ---------------------------------------------------------------------------
    // Search and new resources
    // ---------------------------------------------------------------------------

    public final void search(String text) {
        searchText = text;
        // Results come back through loadOnlineDir, which uses searchText for the local fallback.
        new Thread(new NavigationTask("app-files", text, false, true)).start();
    }

    public final void showNewResources() {
        new Thread(new NavigationTask("app-files", null, true, true)).start();
    }

    /**
     * Lists the store's search results or new files in the file manager card;
     * without the store, the search runs through the local copies.
     */
    public static void loadOnlineDir(OnlineDir dir, boolean offlineOnly) {
        FileManagerController controller = instance;
        // The loading dialog is hidden before the early return, so that path does not leave it up.
        FileOperations.hideLoadingDialog(controller.frame, MainFrame.sharedLoadingDialog);
        // Without a store answer, new resources have no local fallback and the view stays as it
        // was.
        if (dir == null && offlineOnly) {
            return;
        }
        EslFile results = dir == null ? null : new OnlineEslFile(dir);
        EslFile[] files = results == null ? controller.searchLocalCopies() : results.listFiles();
        // New-resource listings skip the category check boxes; search results keep only the ticked
        // categories.
        if (!offlineOnly) {
            files = controller.inTickedCategories(files);
        }

        Browser target = controller.browsers[0];
        controller.browser = target;
        showCard(controller.cardPanel, "fileManager");
        target.pathBar.clearPaths();
        // A null folder keeps refreshDisplay from listing anything from disk, so it only redraws
        // these results.
        target.folder = null;
        target.files = files;
        controller.display(target);
        // Previews and properties are queued only for store results, not for local copies.
        if (results != null) {
            ThumbnailDownloader.enqueueFiles(target.grid, files);
            PropertiesDownloader.enqueueFolder(results);
        }
    }

    private EslFile[] searchLocalCopies() {
        // Lower-casing both sides makes matching ignore case: "Cat" finds both "cats.pdf" and a
        // folder "CATS".
        String text = searchText.toLowerCase();
        try (Stream<Path> paths = Files.walk(AppPaths.appFilesDir.toPath())) {
            // Files.walk yields the start folder first, and skip(1) drops it; folders and files at
            // any depth can match.
            return paths.skip(1)
                    .filter(path -> path.getFileName().toString().toLowerCase().contains(text))
                    .map(path -> new EslFile(path.toFile()))
                    .toArray(EslFile[]::new);
        } catch (IOException e) {
            // nothing downloaded yet
            return new EslFile[0];
        }
    }

    // The welcome box's check boxes choose the categories searched
    private EslFile[] inTickedCategories(EslFile[] files) {
        // With "all" ticked every file passes; with no category ticked, none does.
        if (searchPanel.allCheckBox.isSelected()) {
            return files;
        }
        JCheckBox[] boxes = {searchPanel.lessonPlansCheckBox, searchPanel.flashcardsCheckBox,
                searchPanel.worksheetsCheckBox, searchPanel.songsCheckBox, searchPanel.readersCheckBox,
                searchPanel.craftsCheckBox, searchPanel.teacherResourcesCheckBox};
        List<String> folders = new ArrayList<>();
        // Box i stands for section i, so the boxes must stay in the sections' order.
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isSelected()) {
                // The trailing separator keeps a category folder from also matching a sibling
                // whose name starts the same, such as "X" against "X Extra".
                folders.add(categoryPath(i) + File.separator);
            }
        }
        return Arrays.stream(files)
                .filter(file -> folders.stream().anyMatch(file.getPathRelToApp()::startsWith))
                .toArray(EslFile[]::new);
    }

    // ---------------------------------------------------------------------------
    // The files of the views
    // ---------------------------------------------------------------------------

    /**
     * A click in a view: double-click opens the entry, right-click shows the
     * file menu, or on empty space the select menu.
     */
    public static void handleViewClick(Component view, MouseEvent event, boolean onEntry) {
        if (instance == null) {
            // a view outside the file manager window
            return;
        }
        // Right-click shows the file menu over an entry and the select menu over empty space; a
        // double-click on an entry opens the first selected file.
        if (SwingUtilities.isRightMouseButton(event)) {
            (onEntry ? instance.contextMenu.getPopupMenu() : instance.contextMenu.getSelectPopupMenu())
                    .show(view, event.getX(), event.getY());
        } else if (event.getClickCount() == 2 && onEntry) {
            instance.handleMenuAction(MenuItemType.OPEN);
        }
    }

    private EslFile[] selectedFiles() {
        // The selection comes from the view on display, chosen by viewType.
        return viewType == ViewType.LIST_VIEW ? browser.table.getSelectedFiles() : browser.grid.getSelectedFiles();
    }

    // Sets the file menu's items from the selection, before the menu shows
    public final void updateSelectionActions() {
        for (EslFile file : selectedFiles()) {
            // A local file shows the download items and online delete, an online folder hides
            // download and open, and an online file with a local copy is marked for download
            // again; an online file without a copy changes nothing.
            if (!(file instanceof OnlineEslFile)) {
                contextMenu.showDownloadItems();
                contextMenu.showDeleteOnline();
            } else if (file.isDirectory()) {
                contextMenu.hideDownloadOpen();
            } else if (((OnlineEslFile) file).hasLocalFile()) {
                contextMenu.markRedownload();
            }
        }
    }

    public final void handleMenuAction(MenuItemType action) {
        EslFile[] files = selectedFiles();
        switch (action) {
            case SELECT_ALL:
                browser.table.selectAll();
                // Both views are selected, so the choice holds after a view switch.
                browser.grid.setSelectionInterval(0, browser.grid.getModel().getSize() - 1);
                break;
            case OPEN:
                if (files.length > 0) {
                    open(files[0]);
                }
                break;
            case DOWNLOAD:
            case DOWNLOAD_AND_OPEN:
                // Downloads report and redraw on their own; the active browser's cards panel
                // parents their messages.
                Downloader.download(files, action == MenuItemType.DOWNLOAD_AND_OPEN, browser.cards);
                break;
            default:
                // the local copies go, the store's entries stay listed
                for (EslFile file : files) {
                    // Any action without a case of its own lands here, and the view is redrawn
                    // once after the last deletion.
                    FileOperations.delete(new File(file.getPath()));
                }
                refreshDisplay();
        }
    }

    private void open(EslFile file) {
        // A folder is checked first, so a folder entry always navigates; only online non-folder
        // entries can lead to a download.
        if (file.isDirectory()) {
            new Thread(new NavigationTask(file)).start();
        } else if (file.isShortcut()) {
            openShortcut(file);
        } else if (file instanceof OnlineEslFile) {
            Downloader.openOnlineFile((OnlineEslFile) file, browser.cards);
        } else {
            Downloader.openFile(file, browser.cards);
        }
    }

    // Online, the original is fetched from the store; offline, its local copy opens
    private void openShortcut(EslFile shortcut) {
        String path = shortcut.getShortcutPath();
        // Online, a new task opens the original by its store path; offline, the same path is
        // resolved under the app home.
        if (online && path != null) {
            new Thread(new OpenPathTask(new OnlineEslFile(new OnlineDir(path)), browser.cards, false)).start();
        } else if (shortcut.hasShortcutOriginal()) {
            open(new EslFile(new File(AppPaths.appHomeDir, path)));
        } else {
            JOptionPane.showMessageDialog(frame, "The original of this shortcut is not on this computer. "
                    + "Go online to open it.", "Shortcut", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    // ---------------------------------------------------------------------------
    // The window
    // ---------------------------------------------------------------------------

    public final void logOut() {
        SettingsStore.logout();
        // Clearing instance before disposing makes isOnline false and stops view clicks from
        // reaching this controller.
        instance = null;
        frame.dispose();
        Launcher.showStartWindow();
    }

    public final void closeWindow() {
        try {
            SettingsStore.saveState();
        } catch (GeneralSecurityException | IOException e) {
            ErrorReporter.reportError(e);
        }
        // The app exits even when the state could not be saved.
        System.exit(0);
    }

    public static String formatNumber(Long number) {
        // Grouping follows the default locale: 1234567 shows as 1,234,567 in an English locale.
        return NumberFormat.getIntegerInstance().format(number);
    }

    public static Font createFont(int size) {
        return new Font("Arial", Font.PLAIN, size);
    }

    public static void setSystemLookAndFeel() {
        // The current look and feel is kept before the switch so restoreLookAndFeel can go back to
        // it.
        savedLookAndFeel = UIManager.getLookAndFeel();
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
                | UnsupportedLookAndFeelException e) {
            // keep the current look and feel
        }
    }

    public static void restoreLookAndFeel() {
        try {
            UIManager.setLookAndFeel(savedLookAndFeel);
        } catch (UnsupportedLookAndFeelException e) {
            // keep the current look and feel
        }
    }

    /**
     * The panel's layout must be a CardLayout, or the cast throws ClassCastException.
     */
    private static void showCard(Container panel, String card) {
        ((CardLayout) panel.getLayout()).show(panel, card);
    }

    /**
     * The parts of one file browser: its path bar, its view cards, its two
     * views and their toggle, and what it shows
     */
    private static final class Browser {

        final FileManagerPanel pathBar;
        final JPanel cards;
        final FileList grid;
        final FileTable table;
        final JLabel toggle;
        /**
         * Null while search or new-resource results are shown; refreshDisplay re-lists it only
         * when it is a local folder.
         */
        EslFile folder;
        /**
         * Starts empty so a browser drawn before any navigation shows its no-files card.
         */
        EslFile[] files = new EslFile[0];

        Browser(FileManagerPanel pathBar, JPanel cards, FileList grid, FileTable table, JLabel toggle) {
            this.pathBar = pathBar;
            this.cards = cards;
            this.grid = grid;
            this.table = table;
            this.toggle = toggle;
        }

        /**
         * Tab browsers take their parts from a FileBrowserPanel, while the file manager card's
         * parts are passed one by one.
         */
        Browser(FileBrowserPanel panel) {
            this(panel.toolbar, panel.cardPanel, panel.gridList, panel.listTable, panel.viewToggle);
        }
    }
}
