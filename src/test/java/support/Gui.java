package support;

import app.download.FileManagerController;
import app.storage.SettingsStore;
import entity.Member;
import files.EslFile;
import gui.filemanager.FileContextMenu;
import gui.filemanager.FileTable;
import gui.filemanager.MainFrame;
import launcher.Launcher;
import util.FileOperations;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.security.Permission;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Drives the app's windows as a user does: clicks on its components, waits for
 * what they show, answers its messages.
 */
public final class Gui {

    public static final Path home = Path.of(System.getProperty("user.home"), "EslKidStuff");

    // the status the program asked to exit with, since the last reset
    public static volatile Integer exitStatus;

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            // The program's own System.exit is stopped and noted; the test runner's is let through
            @Override
            public void checkExit(int status) {
                boolean byProgram = StackWalker.getInstance().walk(frames -> frames
                        .dropWhile(frame -> !frame.getClassName().equals("java.lang.System"))
                        .skip(1).findFirst()
                        .filter(caller -> !caller.getClassName().startsWith("org.apache.maven")).isPresent());
                if (byProgram) {
                    exitStatus = status;
                    throw new SecurityException("exit " + status);
                }
            }
        });
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (ReflectiveOperationException | UnsupportedLookAndFeelException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes every window and removes all the app keeps under its home, as on
     * a machine where it never ran.
     */
    public static void reset() {
        doOnEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
        SettingsStore.deleteState();
        FileOperations.delete(home.toFile());
        exitStatus = null;
    }

    public static Member member(String expiryDate, long lastUseDaysAgo) {
        Member member = new Member("teacher", expiryDate);
        member.setLastAppUse(LocalDateTime.now(ZoneOffset.UTC).minusDays(lastUseDaysAgo));
        return member;
    }

    /**
     * Behind the sign-in: the file manager as the program opens it for a member.
     */
    public static MainFrame fileManager(boolean online) {
        MainFrame frame = onEdt(() -> Launcher.showFileManager(member("31/12/2099", 0), online));
        waitFor("the file manager", frame::isShowing);
        return frame;
    }

    // As a new run of the program: the saved state is read back from its file
    public static void newRun() {
        set(SettingsStore.class, null, "instance", null);
    }

    public static void doOnEdt(ThrowingRunnable run) {
        onEdt(() -> {
            run.run();
            return null;
        });
    }

    public static <T> T onEdt(Callable<T> call) {
        AtomicReference<T> result = new AtomicReference<>();
        try {
            if (EventQueue.isDispatchThread()) {
                return call.call();
            }
            EventQueue.invokeAndWait(() -> {
                try {
                    result.set(call.call());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner.getClass(), name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            field(type, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> each = type; each != null; each = each.getSuperclass()) {
            try {
                Field field = each.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static void click(Component component) {
        mouse(component, MouseEvent.MOUSE_CLICKED, 1, MouseEvent.BUTTON1, 5, 5);
    }

    /**
     * Posts the mouse event as the user's hand does, so that a message it opens
     * does not hold the test up, and waits until it is handled or the message
     * is up.
     */
    public static void mouse(Component component, int id, int count, int button, int x, int y) {
        EventQueue.invokeLater(() -> component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
                button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : 0, x, y, count,
                button == MouseEvent.BUTTON3, button)));
        onEdt(() -> null);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (System.nanoTime() < end) {
            if (onEdt(condition::getAsBoolean)) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Waited in vain for " + what);
    }

    /**
     * Waits for the program's message, answers it with OK and returns its text.
     */
    public static String closeMessage() {
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        waitFor("a message", () -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && find(window, JOptionPane.class) != null) {
                    pane.set(find(window, JOptionPane.class));
                    return true;
                }
            }
            return false;
        });
        String message = onEdt(() -> String.valueOf(pane.get().getMessage()));
        doOnEdt(() -> pane.get().setValue(JOptionPane.OK_OPTION));
        return message;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Window> T window(Class<T> type) {
        AtomicReference<Window> found = new AtomicReference<>();
        waitFor("a " + type.getSimpleName(), () -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    found.set(window);
                    return true;
                }
            }
            return false;
        });
        return (T) found.get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Component root, Class<T> type) {
        List<T> all = findAll(root, type);
        return all.isEmpty() ? null : all.get(0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Component> List<T> findAll(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                found.addAll(findAll(child, type));
            }
        }
        return found;
    }

    /**
     * The names the list view shows, in order.
     */
    public static List<String> names(FileTable table) {
        return onEdt(() -> {
            List<String> names = new ArrayList<>();
            for (int row = 0; row < table.getRowCount(); row++) {
                names.add(((EslFile) table.getValueAt(row, 1)).getName());
            }
            return names;
        });
    }

    // The folder the file manager shows now, relative to the app home
    public static String currentFolder() {
        return onEdt(() -> {
            EslFile folder = FileManagerController.getInstance().infoPanel.getCurrentFolder();
            return folder == null ? null : folder.getPathRelToApp().replace('\\', '/');
        });
    }

    /**
     * Does the action and waits until the file manager shows the folder anew.
     */
    public static void awaitFolder(String path, Runnable action) {
        EslFile before = onEdt(() -> FileManagerController.getInstance().infoPanel.getCurrentFolder());
        action.run();
        waitFor("the folder " + path, () -> FileManagerController.getInstance().infoPanel.getCurrentFolder() != before
                && path.equals(currentFolder()));
    }

    // Where the entry of the view stands
    public static Rectangle cell(Component view, int index) {
        return onEdt(() -> view instanceof JTable ? ((JTable) view).getCellRect(index, 1, true)
                : ((JList<?>) view).getCellBounds(index, index));
    }

    public static void doubleClick(Component view, int index) {
        Rectangle cell = cell(view, index);
        for (int count = 1; count <= 2; count++) {
            mouse(view, MouseEvent.MOUSE_PRESSED, count, MouseEvent.BUTTON1, cell.x + 5, cell.y + 5);
            mouse(view, MouseEvent.MOUSE_RELEASED, count, MouseEvent.BUTTON1, cell.x + 5, cell.y + 5);
            mouse(view, MouseEvent.MOUSE_CLICKED, count, MouseEvent.BUTTON1, cell.x + 5, cell.y + 5);
        }
    }

    public static void rightClick(Component view, int x, int y) {
        mouse(view, MouseEvent.MOUSE_CLICKED, 1, MouseEvent.BUTTON3, x, y);
    }

    // The items of the file menu on show
    public static List<String> menuItems() {
        return onEdt(() -> {
            List<String> items = new ArrayList<>();
            for (Component item : shownMenu().getComponents()) {
                if (item.isVisible()) {
                    items.add(((JMenuItem) item).getText());
                }
            }
            return items;
        });
    }

    /**
     * Chooses the item of the file menu on show.
     */
    public static void choose(String text) {
        doOnEdt(() -> {
            JPopupMenu menu = shownMenu();
            for (Component item : menu.getComponents()) {
                if (item.isVisible() && ((JMenuItem) item).getText().equals(text)) {
                    menu.setVisible(false);
                    ((JMenuItem) item).doClick(0);
                    return;
                }
            }
            fail("No menu item " + text);
        });
    }

    private static JPopupMenu shownMenu() {
        FileContextMenu menu = FileManagerController.getInstance().contextMenu;
        return menu.getPopupMenu().isVisible() ? menu.getPopupMenu() : menu.getSelectPopupMenu();
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }
}
