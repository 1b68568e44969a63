/*
 * Computes, once at class load, the folders and files the app uses: a tree under the user's home
 * directory, a folder under the system temp directory, a relative executable path, and an app
 * bundle located beside the running code.
 */
package app.resources;

import app.logging.ErrorReporter;
import java.io.File;
import java.net.URISyntaxException;

public class AppPaths {

    // app file paths
    public   static final String appHome =
                    System.getProperty("user.home") + File.separator + "EslKidStuff";
    /**
     * Must stay declared above appFilesDir, since static fields initialize in textual order;
     * reassigning it later would not change that File.
     */
    private  static       String appFilesPath =
                    appHome + File.separator + "app-files";
    public   static final String previewsPath =
                    appHome + File.separator + "previews";
    private  static       String tempPath =
                    System.getProperty("java.io.tmpdir") + File.separator + "es1kd0101tempfiles";

    // app file objects
    public   static final File appFilesDir       = new File(appFilesPath);
    public   static final File propertiesDir     = new File(appHome + File.separator + "AppProperties");
    public   static final File appHomeDir        = new File(appHome);
    public   static final File tempDir           = new File(tempPath);
    /**
     * Relative, so it resolves against the process's working directory when used.
     */
    public   static final File sumatraPdfExe     = new File("apps/SumatraPDF.exe");
    public   static final File skimAppDir        = locateSkimApp();


    //---------------------------------------------------------------------------
    // locateSkimApp
    //---------------------------------------------------------------------------
    private static File locateSkimApp() {
        // Goes two folder levels up from the jar or class folder this class was loaded from; on a
        // bad URI it reports the error and returns an empty relative path.
        try {
            return new File(
                    new File(AppPaths.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                            .getParentFile().getParentFile().getAbsolutePath()
                            + File.separator + "Applications/Skim.app");
        } catch (URISyntaxException error) {
            ErrorReporter.reportError(error);
        }
        return new File("");
    }

}
