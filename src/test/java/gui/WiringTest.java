/*
 * Checks that each window's controls reach what they act on: the filter panel's category headers,
 * the tab buttons inside the tabbed categories, and the title-bar controls of the login and
 * file-manager windows. Each test resets with Gui.reset and serves the sample store.
 * Gui.exitStatus stays null until the program asks to exit, so the close controls can be checked
 * through it.
 */
package gui;

import app.storage.SettingsStore;
import gui.filemanager.CategoryPanel;
import gui.filemanager.ClickableLabel;
import gui.filemanager.FilterPanel;
import gui.filemanager.MainFrame;
import gui.filemanager.lessons.FileBrowserPanel;
import gui.filemanager.lessons.LessonPackPanel;
import gui.login.LoginFrame;
import launcher.Launcher;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import support.Gui;
import support.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Gui.click;
import static support.Gui.get;
import static support.Gui.onEdt;
import static support.Gui.waitFor;

class WiringTest {

    @BeforeEach
    void freshMachine() {
        Gui.reset();
        StandIn.start(StandIn.sample);
    }

    @Test
    void filterPanelShowsAndHidesEachCategorysBrowser() {
        // FilterPanel.main builds its own window, which Gui.window then finds.
        FilterPanel.main(new String[0]);
        JFrame frame = Gui.window(JFrame.class);

        List<CategoryPanel> panels = Gui.findAll(frame, CategoryPanel.class);
        List<ClickableLabel> headers = Gui.findAll(frame, ClickableLabel.class);
        // Seven panels, one per category, with their headers in this order; index 4 is Readers.
        assertEquals(7, panels.size());
        assertEquals(List.of("Lesson Plans", "Flashcards", "Worksheets", "Songs", "Readers", "Crafts", "Teacher resources"),
                headers.stream().map(JLabel::getText).collect(Collectors.toList()));

        FileBrowserPanel browser = Gui.find(panels.get(4), FileBrowserPanel.class);
        // Each browser starts hidden, and clicks on its header toggle it: the first shows it, the
        // second hides it.
        assertFalse(onEdt(browser::isVisible));
        click(headers.get(4));
        waitFor("the readers browser", browser::isShowing);
        click(headers.get(4));
        waitFor("the readers browser to hide", () -> !browser.isVisible());
    }

    @Test
    void tabButtonsOpenTheirOwnTab() {
        MainFrame frame = Gui.fileManager(true);
        LessonPackPanel categories = get(frame, "categoriesPanel");
        Object tabs = categories.lessonPanel;

        Gui.awaitFolder("app-files/Readers/Classroom readers full list", () -> click(get(frame, "readersButtonPanel")));
        Gui.awaitFolder("app-files/Readers/Classroom readers - Level 2", () -> click(get(tabs, "level2Button")));
        // The chosen tab button turns white while the others stay red.
        assertEquals(Color.WHITE, onEdt(() -> ((JComponent) get(tabs, "level2Button")).getBackground()));
        assertEquals(Color.RED, onEdt(() -> ((JComponent) get(tabs, "level1Button")).getBackground()));
        assertEquals(List.of("Classroom readers - Level 2 reader.pdf"),
                Gui.names(categories.lessonPanel.fileManagerPanel.browser.listTable));

        // Switching to the teacher resources opens Certificates first; the same tab panel then
        // holds that category's buttons.
        Gui.awaitFolder("app-files/Teacher resources/Certificates", () -> click(get(frame, "teacherButtonPanel")));
        Gui.awaitFolder("app-files/Teacher resources/Attendance sheets", () -> click(get(tabs, "attendanceButton")));
        assertEquals(Color.WHITE, onEdt(() -> ((JComponent) get(tabs, "attendanceButton")).getBackground()));
        assertEquals(Color.RED, onEdt(() -> ((JComponent) get(tabs, "certificatesButton")).getBackground()));
    }

    @Test
    void windowControlsOfBothWindows() {
        // The login window is built on the event thread; its header is the drag area and its icons
        // are black, while the file manager's are white.
        LoginFrame login = onEdt(Launcher::showStartWindow);
        useControls(login, get(login, "headerPanel"), "black");
        // Closing the login window exits with status 0.
        assertEquals(0, Gui.exitStatus);

        // Reset again, because the first window's close has already set exitStatus.
        Gui.reset();
        MainFrame manager = Gui.fileManager(true);
        useControls(manager, get(manager, "centerPanel"), "white");
        // Closing the file manager has saved the window size.
        assertTrue(SettingsStore.getInstance().getWindowSize() != null);
        assertEquals(0, Gui.exitStatus);
    }

    // Drag by the header, maximize and restore, minimize, close
    private static void useControls(JFrame frame, JComponent header, String iconColour) {
        Point start = onEdt(frame::getLocation);
        // The header's offset inside the frame; a drag from (10,10) to (110,60) moves by (100,50),
        // so a window at (200,100) with the header at (0,30) is expected at (300,180).
        Point inFrame = onEdt(() -> SwingUtilities.convertPoint(header, 0, 0, frame));
        Gui.mouse(header, MouseEvent.MOUSE_PRESSED, 1, MouseEvent.BUTTON1, 10, 10);
        Gui.mouse(header, MouseEvent.MOUSE_DRAGGED, 1, MouseEvent.BUTTON1, 110, 60);
        Point dragged = new Point(start.x + inFrame.x + 100, start.y + inFrame.y + 50);
        waitFor("the window at " + dragged, () -> frame.getLocation().equals(dragged));

        JLabel maximize = get(frame, "maximizeLabel");
        click(maximize);
        // The icon's description ends in its file name, which tells which image is shown;
        // maximizing also moves the window to (0,0).
        waitFor("the restore icon", () -> icon(maximize).endsWith("restore-" + iconColour + ".png"));
        waitFor("the window at the top left", () -> frame.getLocation().equals(new Point(0, 0)));
        click(maximize);
        waitFor("the maximize icon", () -> icon(maximize).endsWith("maximize-" + iconColour + ".png"));

        click(get(frame, "minimizeLabel"));
        waitFor("the window to minimize", () -> frame.getState() == JFrame.ICONIFIED);
        // Restored on the event thread so the next control can be clicked.
        Gui.doOnEdt(() -> frame.setState(JFrame.NORMAL));

        click(get(frame, "closeLabel"));
        // Close ends the program; only the recorded status is checked here.
        waitFor("the program to exit", () -> Gui.exitStatus != null);
    }

    /**
     * An ImageIcon built from a file name or URL has that location as its description.
     */
    private static String icon(JLabel label) {
        return ((ImageIcon) label.getIcon()).getDescription();
    }
}
