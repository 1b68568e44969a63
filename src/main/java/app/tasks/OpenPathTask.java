/*
 * Opens the target of a shortcut to an online file on a worker thread. It shows the loading
 * dialog, fetches a fresh listing for the file's path, and either opens the result in the given
 * panel or reports that the target is missing. If the site is unreachable, the dialog is simply
 * closed.
 */
package app.tasks;

import app.download.Downloader;
import app.download.FileManagerController;

import util.FileOperations;

import files.OnlineDir;
import files.OnlineEslFile;

import gui.filemanager.MainFrame;

import java.awt.EventQueue;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class OpenPathTask implements Runnable
{
    private OnlineEslFile file;
    private JPanel panel;
    private boolean newTab;

    public OpenPathTask(OnlineEslFile file, JPanel panel, boolean newTab)
    {
        this.file = file;
        this.panel = panel;
        this.newTab = newTab;
    }

    @Override
    public final void run()
    {
        FileOperations.showLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);

        if(FileManagerController.isSiteReachable())
        {
            String firstPath = this.file.getPathRelToApp();
            // Asks for the listing with refresh set, no subject and offlineOnly false.
            OnlineDir onlineDir = FileManagerController.fetchDirListing(firstPath, true, null, false);

            FileOperations.hideLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);
            if(onlineDir != null)
            {
                EventQueue.invokeLater(()-> Downloader.openOnlineFile(new OnlineEslFile(onlineDir), this.panel));
                return;
            }
            EventQueue.invokeLater(()-> JOptionPane.showMessageDialog(this.panel, "The original of this shortcut is missing", "Shortcut", JOptionPane.ERROR_MESSAGE));
        }

        // Reached when the site is unreachable, or after the missing-target message, when the
        // dialog is hidden a second time.
        FileOperations.hideLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);
    }
}
