package files;

import app.logging.ErrorReporter;
import app.resources.AppPaths;
import gui.filemanager.FileIcon;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import type.FileType;
import type.LanguageType;
import type.ViewType;
import util.FilePropertiesStore;

/**
 * A file or folder under the app home, with what the app knows of it
 */
public class EslFile extends File {

    private FileProperties fileProperties;
    private boolean propertiesRead;

    public EslFile(File file) {
        super(file.getPath());
    }

    @Override
    public EslFile[] listFiles() {
        File[] files = super.listFiles();
        if (files == null) {
            return new EslFile[0];
        }
        return Arrays.stream(files).map(EslFile::new).toArray(EslFile[]::new);
    }

    public final FileType getFileType() {
        if (isDirectory()) {
            return FileType.FOLDER;
        }
        String name = getName();
        switch (name.substring(name.lastIndexOf('.') + 1).toLowerCase()) {
            case "pdf":
                return FileType.PDF;
            case "ppt":
            case "pptx":
                return FileType.PPT;
            case "doc":
            case "docx":
                return FileType.DOC;
            case "txt":
                return FileType.TXT;
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
                return FileType.IMG;
            case "mp3":
                return FileType.MP3;
            case "mp4":
                return FileType.MP4;
            case "zip":
                return FileType.ZIP;
            case "link":
                return FileType.LINK;
            default:
                return FileType.UNDEFINED;
        }
    }

    /**
     * The icon of the file's type for the view; in grid view, PDF and Word
     * files show their preview where one is stored.
     */
    public final FileIcon getIcon(ViewType view) {
        FileType type = getFileType();
        FileInfo thumbnail = getThumbnail();

        if (view == ViewType.GRID_VIEW && (type == FileType.PDF || type == FileType.DOC) && thumbnail != null) {
            File preview = new File(AppPaths.appHomeDir, thumbnail.getPath());
            try {
                BufferedImage image = preview.exists() ? ImageIO.read(preview) : null;
                if (image != null) {
                    return new FileIcon(this, image.getScaledInstance(-1, 64, Image.SCALE_SMOOTH));
                }
            } catch (IOException e) {
                ErrorReporter.reportError(e);
            }
        }
        String size = view == ViewType.GRID_VIEW ? "large" : "small";
        return new FileIcon(this, EslFile.class.getResource(
                "/gui/filemanager/icons/file-" + type.name().toLowerCase() + "-" + size + ".png"));
    }

    public final String getNameNoExtension() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        return (dot <= 0 || isDirectory()) ? name : name.substring(0, dot);
    }

    /**
     * The path relative to the app home, or null for a file outside it.
     */
    public final String getPathRelToApp() {
        Path home = AppPaths.appHomeDir.toPath().toAbsolutePath();
        Path path = toPath().toAbsolutePath();
        return path.startsWith(home) ? home.relativize(path).toString() : null;
    }

    /**
     * The English the file is for, from the "(GB)" or "(US)" at the end of its
     * name.
     */
    public LanguageType getLanguage() {
        String name = getNameNoExtension();
        if (name.endsWith("(" + LanguageType.GB.getValue() + ")")) {
            return LanguageType.GB;
        } else if (name.endsWith("(" + LanguageType.US.getValue() + ")")) {
            return LanguageType.US;
        }
        return LanguageType.NO_LANGUAGE;
    }

    public final boolean isShortcut() {
        return getFileType() == FileType.LINK;
    }

    /**
     * The store path that the shortcut names, or null where it can't be read.
     */
    public String getShortcutPath() {
        try {
            return new String(Files.readAllBytes(toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    public final boolean hasShortcutOriginal() {
        String path = getShortcutPath();
        return path != null && !path.isEmpty() && new File(AppPaths.appHomeDir, path).exists();
    }

    /**
     * The stored preview of the file, if there is one.
     */
    public FileInfo getThumbnail() {
        String path = "previews" + File.separator + getPathRelToApp() + ".gif";
        File preview = new File(AppPaths.appHomeDir, path);
        return preview.exists() ? new FileInfo(path, preview.lastModified() / 1000) : null;
    }

    public FileInfo getFilePropertiesInfo() {
        return null;
    }

    /**
     * The file's properties, read back from the stored copy until the store's
     * copy is downloaded.
     */
    public final FileProperties getFileProperties() {
        if (fileProperties == null && !propertiesRead) {
            propertiesRead = true;
            fileProperties = FilePropertiesStore.load(this);
        }
        return fileProperties;
    }

    public final void setFileProperties(FileProperties fileProperties) {
        this.fileProperties = fileProperties;
    }
}
