package files;

/**
 * Where the store keeps a file's preview or properties, and when it last
 * changed them (in seconds)
 */
public final class FileInfo {

    private String path;
    private long lastModified;

    public FileInfo(String path, long lastModified) {
        this.path = path;
        this.lastModified = lastModified;
    }

    public final String getPath() {
        return path;
    }

    public final long getLastModified() {
        return lastModified;
    }
}
