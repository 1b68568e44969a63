/*
 * Fetches store files to their local paths and opens local files with an external program. Opening
 * an online entry leads either to a navigation task for a folder, straight to openFile for a file
 * already on disk, or to download with open set. download runs downloadAll on a new thread, then
 * goes back to the Swing event thread to refresh the controller's view and either report the first
 * failure or open the first file. Single files pass through a temp file in the app's temp folder
 * before they are moved into place, and folders recurse through the store's listing.
 */
package app.download;

import app.logging.ErrorReporter;
import app.resources.AppPaths;
import app.tasks.NavigationTask;

import files.EslFile;
import files.FileProperties;
import files.OnlineDir;
import files.OnlineEslFile;

import gui.filemanager.MainFrame;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import type.FileType;
import type.OSType;
import util.FileOperations;
import util.OsDetector;

/**
 * Downloads the store's files into their place under the app home and opens
 * them with the system's viewer
 */
public final class Downloader {

    /**
     * Opens the file, downloading it first where no copy is there.
     */
    public static void openOnlineFile(OnlineEslFile file, JPanel panel) {
        // Folders are not downloaded here; a navigation task on its own thread lists them instead.
        if (file.isDirectory()) {
            new Thread(new NavigationTask(file)).start();
        } else if (file.hasLocalFile()) {
            openFile(file, panel);
        } else {
            download(new EslFile[] {file}, true, panel);
        }
    }

    /**
     * Downloads the files on a worker thread, then opens the first when asked.
     */
    public static void download(EslFile[] files, boolean open, JPanel panel) {
        // The online flag is the controller's, and it reads false before a controller exists or
        // after logout, so the user gets this message and no thread starts.
        if (!FileManagerController.isOnline()) {
            JOptionPane.showMessageDialog(panel, "You are currently offline. Please go online to download files.",
                    "No connection", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        MainFrame frame = FileManagerController.getInstance().frame;
        // Network work stays off the Swing event thread; the loading dialog is shown and hidden
        // from this worker, and the results go back through invokeLater.
        new Thread(() -> {
            FileOperations.showLoadingDialog(frame, MainFrame.sharedLoadingDialog);
            String failure = downloadAll(files);
            FileOperations.hideLoadingDialog(frame, MainFrame.sharedLoadingDialog);
            EventQueue.invokeLater(() -> {
                FileManagerController.getInstance().refreshDisplay();

                // Only the first selected file is opened, and only when no download failed; a
                // folder first in the list opens nothing.
                if (failure != null) {
                    JOptionPane.showMessageDialog(panel, "Download failed: " + failure, "Download failed",
                            JOptionPane.ERROR_MESSAGE);
                } else if (open && files.length > 0 && !files[0].isDirectory()) {
                    openFile(files[0], panel);
                }
            });
        }).start();
    }

    // The reason the downloads stopped, or null when all are in
    private static String downloadAll(EslFile[] files) {
        try {
            // The loop stops at the first failing file: files already moved into place stay there,
            // and later ones are not tried. Entries that are not OnlineEslFile are skipped.
            for (EslFile file : files) {
                if (file instanceof OnlineEslFile) {
                    // false marks a top-level call, so a folder chosen here must allow
                    // whole-folder download; its children are then fetched with true.
                    download((OnlineEslFile) file, false);
                }
            }
            return null;
        } catch (IOException | URISyntaxException e) {
            ErrorReporter.reportError(e);
            return e.getMessage();
        }
    }

    /*
     * A folder downloads as a whole where its properties allow it. A file comes
     * down to the temp folder first, so that a broken download leaves no half
     * file in its place.
     */
    private static void download(OnlineEslFile file, boolean inWholeFolder) throws IOException, URISyntaxException {
        if (file.isDirectory()) {
            FileProperties properties = file.getFileProperties();
            // Subfolders reached through a downloadable parent pass inWholeFolder as true and skip
            // this check.
            if (!inWholeFolder && (properties == null || !properties.isDownloadable())) {
                throw new IOException("the folder " + file.getName() + " can't be downloaded as a whole. "
                        + "Open it to download its files.");
            }
            // refresh is true, so the listing is asked for without the HTTP cache.
            OnlineDir listing = FileManagerController.fetchDirListing(file.getPathRelToApp(), true, null, false);
            if (listing == null) {
                throw new IOException("the store did not list " + file.getName());
            }
            for (EslFile child : new OnlineEslFile(listing).listFiles()) {
                download((OnlineEslFile) child, true);
            }
            return;
        }

        HttpURLConnection connection = FileManagerController.openConnection(
                FileManagerController.buildUrl(FileManagerController.storeUrl, file.getPathRelToApp()));
        if (connection.getResponseCode() >= 400) {
            throw new IOException("Error " + connection.getResponseCode() + ": " + connection.getResponseMessage());
        }

        AppPaths.tempDir.mkdirs();
        File temp = File.createTempFile("download", null, AppPaths.tempDir);
        try {
            long copied;
            try (InputStream in = connection.getInputStream()) {
                copied = Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // A negative content length means the server sent none, and the check is skipped. With
            // a length of 1000 bytes and 600 copied, the download counts as broken and the finally
            // block removes the temp file.
            if (connection.getContentLengthLong() >= 0 && copied != connection.getContentLengthLong()) {
                throw new IOException("the download of " + file.getName() + " broke off");
            }
            File target = new File(file.getPath());
            // The folders of the target's path may not exist yet for a first download.
            target.getParentFile().mkdirs();
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            // After a successful move the temp path no longer holds a file; after any failure this
            // removes the partial copy.
            temp.delete();
        }
    }

    /**
     * Opens the file with SumatraPDF on Windows or Skim on macOS where they are
     * there, else with the desktop's own program; where none can, the user is
     * told where the file is.
     */
    public static void openFile(EslFile file, Component parent) {
        OSType os = OsDetector.getOs();
        boolean pdf = file.getFileType() == FileType.PDF;
        File local = new File(file.getPath());
        try {
            // The checks run in order, so on Windows or macOS a PDF goes to the bundled viewer
            // when it exists, while any other file, or a PDF on another system, goes to the
            // desktop's default program.
            if (pdf && os == OSType.WINDOWS && AppPaths.sumatraPdfExe.exists()) {
                new ProcessBuilder(AppPaths.sumatraPdfExe.getAbsolutePath(), local.getAbsolutePath()).start();
                return;
            } else if (pdf && os == OSType.MACOS && AppPaths.skimAppDir.exists()) {
                new ProcessBuilder("open", "-a", AppPaths.skimAppDir.getAbsolutePath(), local.getAbsolutePath()).start();
                return;
            } else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
                Desktop.getDesktop().open(local);
                return;
            }
        } catch (IOException e) {
            // A failed launch is reported and then falls through to the message below, as does the
            // case where no branch applies.
            ErrorReporter.reportError(e);
        }
        JOptionPane.showMessageDialog(parent, "No program on this computer could open the file. It is saved at:\n"
                + local.getAbsolutePath(), "Open file", JOptionPane.INFORMATION_MESSAGE);
    }
}
