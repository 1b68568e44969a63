/*
 * Downloads JSON property files for queued files one at a time and caches them locally. A static
 * queue holds the work and also serves as the lock. Each worker thread peeks at the head and
 * fetches only when the local copy is missing or older than the server timestamp. It then removes
 * the head and starts a fresh thread for the next item. When the queue drains, busy is cleared
 * and, if any fetch was tried, the display is refreshed once on the event thread.
 */
package app.tasks;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.download.FileManagerController;

import util.FilePropertiesStore;

import files.EslFile;
import files.FileProperties;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

import javax.swing.JOptionPane;

public final class PropertiesDownloader extends Thread
{
    /**
     * The head item stays queued while it is processed, so the queue is non-empty for as long as a
     * worker is running.
     */
    private static final Queue<EslFile> pending = new LinkedList<>();
    private static boolean busy, propertiesUpdated;

    public static void enqueue(EslFile file)
    {
        synchronized (pending)
        {
            pending.offer(file);

            // A size of 1 means the queue was empty before this offer; with busy false, this call
            // starts the only worker.
            if(!busy && pending.size() == 1)
            {
                busy = true;
                startWorker();
            }
        }
    }

    public static void enqueueFolder(EslFile folder)
    {
        synchronized (pending)
        {
            // The folder goes in first, followed by its direct children only; subfolders are not
            // recursed into.
            if(folder.isDirectory())
            {
                pending.offer(folder);

                for (EslFile file : folder.listFiles())
                {
                    pending.offer(file);
                }

                if(!busy)
                {
                    busy = true;
                    startWorker();
                }
            }
            else
            {
                // Java locks are reentrant, so enqueue can take the pending lock again here
                // without deadlocking.
                PropertiesDownloader.enqueue(folder);
            }
        }
    }

    private static void startWorker()
    {
        // A Thread cannot be restarted, so each item gets a new worker thread.
        new PropertiesDownloader().start();
    }

    @Override
    public final void run()
    {
        // Get first item in queue
        EslFile currentFile;
        synchronized (pending)
        {
            // peek rather than poll keeps the item queued until it is done, so enqueue does not
            // start a second worker meanwhile.
            currentFile = pending.peek();
        }

        String filePropertiesPath = currentFile.getFilePropertiesInfo() == null ? null : currentFile.getFilePropertiesInfo().getPath();

        File propertiesFile;
        String localPropertiesPath;

        // When there is no local path, nothing is fetched, but the item is still removed below.
        if ((localPropertiesPath = FilePropertiesStore.localPropertiesPath(currentFile)) != null)
        {
            // Fetches only paths starting with "properties" whose local copy is missing or older;
            // milliseconds are truncated to seconds first, e.g. 1,500,000,000,999 ms becomes
            // 1,500,000,000 and is refetched if the server reports 1,500,000,001.
            if (filePropertiesPath != null && filePropertiesPath.startsWith("properties") && (!(propertiesFile = new File(localPropertiesPath)).exists() || (propertiesFile.lastModified() / 1000) < currentFile.getFilePropertiesInfo().getLastModified()))
            {
                InputStreamReader reader = null;
                HttpURLConnection connection = null;

                try
                {
                    URL url = new URL(FileManagerController.buildUrl("https://desktop-app.example/", currentFile.getFilePropertiesInfo().getPath()));
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestProperty("User-Agent", "DesktopApp/1.0");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);

                    int code = connection.getResponseCode();

                    // Any code below 400, redirects included, reads the body; other codes become
                    // an IOException carrying the status.
                    if (code < 400)
                    {
                        reader = new InputStreamReader(connection.getInputStream(), "utf-8");
                    }
                    else
                    {
                        throw new IOException("Error " + code + ": " + connection.getResponseMessage());
                    }

                    Gson gson = new Gson();
                    currentFile.setFileProperties(gson.fromJson(reader, FileProperties.class));
                    reader.close();
                    connection.disconnect();

                    // The parsed properties are written to the local store, so the timestamp check
                    // skips them next time.
                    FilePropertiesStore.save(currentFile);
                }
                catch (IOException | URISyntaxException | JsonParseException e)
                {
                    // The error is shown and the chain goes on to the next item.
                    JOptionPane.showMessageDialog(null, "Failed to read file properties: " + e.getMessage(), "Operation failed", JOptionPane.ERROR_MESSAGE);
                }
                finally
                {
                    // Closing an InputStreamReader that is already closed has no effect, so the
                    // close after success and this one can both run.
                    if(reader != null)
                    {
                        try
                        {
                            reader.close();
                        }
                        catch (IOException e)
                        {
                            // Ignore
                        }
                    }
                    if(connection != null) connection.disconnect();
                }

                // Set after every attempt, failed or not, so the drained queue triggers one
                // refresh.
                propertiesUpdated = true;
            }
        }

        // Check if queue is not empty after removing item
        synchronized (pending)
        {
            // Removes the item handled above, then either hands off to a new worker or ends the
            // chain and clears busy.
            pending.poll();
            if(!pending.isEmpty())
            {
                startWorker();
            }
            else
            {
                busy = false;

                if(propertiesUpdated)
                {
                    propertiesUpdated = false;
                    EventQueue.invokeLater(()-> FileManagerController.getInstance().refreshDisplay());
                }
            }
        }
    }
}
