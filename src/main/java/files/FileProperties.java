package files;

/**
 * A folder's or file's properties, as the store's properties file gives them
 */
public final class FileProperties {

    // the folder downloads as a whole
    private boolean downloadable;

    /**
     * Java's default leaves this false until something sets the field.
     */
    public final boolean isDownloadable() {
        return downloadable;
    }
}
