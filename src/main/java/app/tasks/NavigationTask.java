/*
 * Loads a folder listing away from the event thread and then replays one recorded UI step. Each
 * constructor stores a path plus the data for one NavigationAction. run shows the shared loading
 * dialog and asks FileManagerController for the remote listing when the site is reachable.
 * Otherwise it falls back to the local copy under the app home directory. Requests with a subject
 * or offlineOnly skip the recorded step and hand the listing straight to loadOnlineDir. Every
 * Swing change is posted with EventQueue.invokeLater, so the network wait stays on the calling
 * thread.
 */
package app.tasks;

import app.download.FileManagerController;

import app.resources.AppPaths;

import util.FileOperations;

import files.EslFile;
import files.OnlineDir;
import files.OnlineEslFile;

import gui.filemanager.MainFrame;
import gui.filemanager.lessons.CategoryList;

import java.awt.EventQueue;
import java.io.File;

import javax.swing.JOptionPane;

import type.CategoryType;

public final class NavigationTask implements Runnable
{
    /**
     * path is relative to the app home directory; subject and offlineOnly pick the direct-listing
     * branch in run, and refresh is only passed on to fetchDirListing.
     */
    private String path, subject;
    private boolean offlineOnly, refresh;
    private NavigationAction action;

    private CategoryType category;

    /**
     * Only the field matching the chosen action is set; the others keep their default of 0.
     */
    private int tabIndex, tabPosition, syllabusIndex;

    public NavigationTask(String path, CategoryType category)
    {
        this.path = path;
        this.category = category;
        this.action = NavigationAction.CATEGORY_CLICK;
    }

    public NavigationTask(EslFile file)
    {
        this.path = file.getPathRelToApp();
        this.action = NavigationAction.OPEN_FOLDER;
    }

    public NavigationTask(String path, int tabIndex, int tabPosition)
    {
        this.tabIndex = tabIndex;
        this.tabPosition = tabPosition;
        this.path = path;
        this.action = NavigationAction.TAB_CLICK;
    }

    public NavigationTask(String path, int syllabusIndex)
    {
        this.syllabusIndex = syllabusIndex;
        this.path = path;
        this.action = NavigationAction.SYLLABUS_CLICK;
    }

    public NavigationTask(String path)
    {
        this.path = path;
        this.action = NavigationAction.PATH_CLICK;
    }

    /**
     * No action is set here, so run shows the listing through showDirectory when subject is
     * non-null or offlineOnly is true.
     */
    public NavigationTask(String path, String subject, boolean offlineOnly, boolean refresh)
    {
        this.path = path;
        this.subject = subject;
        this.offlineOnly = offlineOnly;
        this.refresh = refresh;
    }

    @Override
    public final void run()
    {
        OnlineDir onlineDir = null;

        FileOperations.showLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);

        if(FileManagerController.isSiteReachable())
        {
            // A null listing falls through to the offline path below with onlineDir still null, so
            // showDirectory may then receive null.
            if((onlineDir = FileManagerController.fetchDirListing(this.path, this.refresh, this.subject, this.offlineOnly)) != null)
            {
                EventQueue.invokeLater(()-> FileManagerController.getInstance().setOnline(true));

                if (this.subject != null || this.offlineOnly)
                {
                    showDirectory(onlineDir);
                    return;
                }

                // The current file is set on this thread before dispatchAction posts the UI step.
                FileManagerController.getInstance().setCurrentFile(new OnlineEslFile(onlineDir));

                // Create folder if not exists
                File localFile = new File(AppPaths.appHomeDir, onlineDir.getPath());
                // Mirrors the remote folder locally; mkdirs also creates any missing parent
                // folders.
                if (!localFile.exists()) localFile.mkdirs();

                // Update UI
                FileOperations.hideLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);
                dispatchAction();
                return;
            }
        }
        else
        {
            EventQueue.invokeLater(()-> FileManagerController.getInstance().setOnline(false));
        }

        // Reached when the site is unreachable or when the listing came back null.
        FileOperations.hideLoadingDialog(FileManagerController.getInstance().frame, MainFrame.sharedLoadingDialog);

        EventQueue.invokeLater(()->
        {
            // invokeLater runs tasks in order, so when the site was unreachable the
            // setOnline(false) posted earlier has already run and this check sees online as false.
            if(this.offlineOnly && !FileManagerController.getInstance().online) JOptionPane.showMessageDialog(null, "You are currently offline. Go online to see recently added files", "Offline", JOptionPane.INFORMATION_MESSAGE);
        });

        if(this.subject != null || this.offlineOnly)
        {
            showDirectory(onlineDir);
            return;
        }

        // Offline fallback: the current file is built from the local folder rather than a listing.
        FileManagerController.getInstance().setCurrentFile(new EslFile(new File(AppPaths.appHomeDir, path)));
        dispatchAction();
        return;
    }

    private void showDirectory(OnlineDir dir)
    {
        EventQueue.invokeLater(()-> FileManagerController.loadOnlineDir(dir, offlineOnly));
    }

    private void dispatchAction()
    {
        // Runs the recorded step on the event thread; each case reads only the fields its
        // constructor filled.
        EventQueue.invokeLater(()->
        {
            switch (this.action)
            {
                case CATEGORY_CLICK:
                    FileManagerController.getInstance().showCategory(this.category);
                    break;
                case TAB_CLICK:
                    FileManagerController.switchTab(this.tabIndex, this.tabPosition);
                    break;
                case SYLLABUS_CLICK:
                    CategoryList.openCategory(this.syllabusIndex);
                    break;
                case OPEN_FOLDER:
                    FileManagerController.getInstance().reloadCurrentFolder();
                    break;
                case PATH_CLICK:
                    FileManagerController.getInstance().onFolderChanged();
                    break;
            }
        });
    }
}
