package files;

import java.util.List;

/**
 * An entry of the store's listing, as the store sends it: a folder with its
 * files, or a file. Paths are relative to the app home.
 */
public final class OnlineDir {

    String path;
    boolean directory;
    long size;
    long lastModified;
    String language;
    String link;
    FileInfo thumbnail;
    FileInfo properties;
    List<OnlineDir> files;

    public OnlineDir(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
