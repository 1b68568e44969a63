package app.logging;

import app.resources.AppPaths;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;

public final class ErrorReporter {

    /**
     * Writes the error and its stack trace to standard error and to the log
     * file under the app home.
     */
    public static synchronized void reportError(Throwable error) {
        error.printStackTrace();

        // FileWriter cannot create error.log while its folder is missing, so the folder is made
        // first.
        AppPaths.appHomeDir.mkdirs();
        // Append mode keeps earlier reports. The lock on the class keeps two reports from
        // interleaving in the file.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(AppPaths.appHomeDir, "error.log"), true))) {
            writer.println(LocalDateTime.now());
            error.printStackTrace(writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
