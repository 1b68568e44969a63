/*
 * Fetches preview images for queued files one worker thread at a time and stores them as GIFs
 * under the previews folder of the app home directory. A static queue, also used as the lock,
 * feeds a chain in which each thread handles the head item, removes it and starts the next.
 * requestCancel sets a flag that startWorker reads; instead of starting a thread, it empties the
 * queue. When the queue drains after a new image was written, the list still held from
 * enqueueFiles is repainted on the event thread.
 */
package app.tasks;

import app.download.FileManagerController;
import app.logging.ErrorReporter;
import app.resources.AppPaths;

import files.EslFile;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

import javax.imageio.ImageIO;
import javax.swing.JList;

public final class ThumbnailDownloader extends Thread
{
    private static final Queue<EslFile> pending = new LinkedList<>();
    private static JList<?> listView;
    private static boolean busy, thumbnailUpdated, cancelled;

    /**
     * Only acts while a chain runs; clearing busy lets a later enqueue start a worker, and
     * cancelled is read at the next startWorker call.
     */
    public static void requestCancel()
    {
        synchronized (pending)
        {
            if(busy)
            {
                cancelled = true;
                busy = false;
            }
        }
    }

    public static void enqueueFiles(JList<?> listView, EslFile[] files)
    {
        synchronized (pending)
        {
            ThumbnailDownloader.listView = listView;

            // busy can be left true with an empty queue, e.g. after enqueueFiles with an empty
            // array sets busy but starts no worker; clearing it lets this call start one.
            if(busy && pending.isEmpty())
            {
                busy = false;
            }

            for(EslFile file : files)
            {
                pending.offer(file);
            }

            if(!busy)
            {
                busy = true;
                // cancelled is reset so the new chain is not emptied at its first hand-off.
                cancelled = false;
                if(!pending.isEmpty()) startWorker();
            }
        }
    }

    public static void enqueueFile(JList<?> listView, EslFile file)
    {
        synchronized (pending)
        {
            // The stored list is cleared, so a chain that ends after this call repaints nothing.
            ThumbnailDownloader.listView = null;

            if(busy && pending.isEmpty())
            {
                busy = false;
            }

            pending.offer(file);

            if(!busy)
            {
                busy = true;
                cancelled = false;
                startWorker();
            }
        }
    }

    /**
     * Compares canonical paths, so "previews/../other.gif" resolves outside and returns false; the
     * trailing separator stops a sibling such as "previews2" from matching. A path that cannot be
     * resolved counts as outside.
     */
    private static boolean isInsidePreviews(File file)
    {
        try
        {
            String base = new File(AppPaths.appHomeDir, "previews").getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    private static void startWorker()
    {
        // Runs under the pending lock; removeAll(pending) empties the queue and the chain stops
        // without a new thread.
        if(cancelled)
        {
            pending.removeAll(pending);
            cancelled = false;
            busy = false;
            listView = null;
            return;
        }

        new ThumbnailDownloader().start();
    }

    @Override
    public final void run()
    {
        // Get first item in queue
        EslFile currentFile;
        synchronized (pending)
        {
            currentFile = pending.peek();
        }

        File thumbnailFile;
        String previewPath = null;

        // currentFile is null when the queue was empty at peek; the item count is unchanged and
        // the chain ends below.
        if(currentFile != null)
        {
            previewPath = currentFile.getThumbnail() == null ? null : currentFile.getThumbnail().getPath();

            if(previewPath != null && previewPath.startsWith("previews"))
            {
                // As with properties, local milliseconds are truncated to seconds before comparing
                // with the server timestamp.
                if(isInsidePreviews(thumbnailFile = new File(AppPaths.appHomeDir, previewPath)) && (!thumbnailFile.exists() || (thumbnailFile.lastModified() / 1000) < currentFile.getThumbnail().getLastModified()))
                {
                    try
                    {
                        BufferedImage image = ImageIO.read(new URL(FileManagerController.buildUrl("https://desktop-app.example/", previewPath)));
                        // ImageIO.read returns null when no installed reader can decode the data.
                        if(image == null) throw new IOException("The preview is not an image: " + previewPath);

                        if(!thumbnailFile.getParentFile().exists())
                            thumbnailFile.getParentFile().mkdirs();

                        // Every preview is re-encoded as GIF, whatever format the server sent.
                        ImageIO.write(image, "GIF", thumbnailFile);
                        thumbnailUpdated = true;
                    }
                    catch (IOException | URISyntaxException e)
                    {
                        // The failure is reported and the chain continues with the next item.
                        ErrorReporter.reportError(e);
                    }
                }
            }
        }

        synchronized (pending)
        {
            pending.poll();
            if(!pending.isEmpty())
            {
                startWorker();
            }
            else
            {
                busy = false;

                if(thumbnailUpdated)
                {
                    thumbnailUpdated = false;

                    EventQueue.invokeLater(()->
                    {
                        // The lambda reads listView when it runs on the event thread, not when it
                        // is posted, and clears it after one repaint.
                        if(listView != null)
                        {
                            listView.updateUI();
                            listView = null;
                        }
                    });
                }
            }
        }
    }
}
