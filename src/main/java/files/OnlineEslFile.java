/*
 * Presents an entry of the store's listing as an EslFile at the matching path under the app home.
 * Type, size, date, language, shortcut target, preview and properties come from the listing, not
 * the disk. Child entries are wrapped on first request and cached, so getFile can walk the tree by
 * name.
 */
package files;

import app.resources.AppPaths;

import java.io.File;

import type.LanguageType;

/**
 * An entry of the store's listing, mirrored at the same path under the app home
 */
public final class OnlineEslFile extends EslFile {

    private final OnlineDir dir;
    private EslFile[] files;

    public OnlineEslFile(OnlineDir dir) {
        super(new File(AppPaths.appHomeDir, dir.getPath()));
        this.dir = dir;
    }

    @Override
    public final boolean isDirectory() {
        // Taken from the listing, so a folder that is not downloaded still counts as a folder;
        // getFileType relies on this.
        return dir.directory;
    }

    @Override
    public final boolean isFile() {
        return !dir.directory;
    }

    @Override
    public final long length() {
        return dir.size;
    }

    @Override
    public final long lastModified() {
        // The listing gives seconds while File reports milliseconds, so 1700000000 becomes
        // 1700000000000.
        return dir.lastModified * 1000;
    }

    @Override
    public final EslFile[] listFiles() {
        if (files == null) {
            // Built once; later calls return the same array, so each child keeps its own cached
            // list.
            files = dir.files == null ? new EslFile[0]
                    : dir.files.stream().map(OnlineEslFile::new).toArray(EslFile[]::new);
        }
        return files;
    }

    /**
     * The entry of that name in this folder's listing, or null.
     */
    public final OnlineEslFile getFile(String name) {
        for (EslFile file : listFiles()) {
            if (file.getName().equals(name)) {
                // This cast holds because listFiles fills the cache with OnlineEslFile entries
                // only.
                return (OnlineEslFile) file;
            }
        }
        return null;
    }

    /**
     * Whether a downloaded copy is under the app home.
     */
    public final boolean hasLocalFile() {
        // Asks the disk about the path, because isDirectory and isFile here report the listing.
        return new File(getPath()).exists();
    }

    @Override
    public final LanguageType getLanguage() {
        // A language name outside LanguageType makes valueOf throw.
        return dir.language == null ? LanguageType.NO_LANGUAGE : LanguageType.valueOf(dir.language);
    }

    @Override
    public final String getShortcutPath() {
        return dir.link;
    }

    @Override
    public final FileInfo getThumbnail() {
        return dir.thumbnail;
    }

    @Override
    public final FileInfo getFilePropertiesInfo() {
        return dir.properties;
    }
}
