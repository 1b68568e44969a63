/*
 * Writes an EslFile's FileProperties as UTF-8 JSON with Gson and reads them back, each file
 * keeping its own JSON file under AppPaths.propertiesDir.
 */
package util;

import app.logging.ErrorReporter;
import app.resources.AppPaths;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import files.EslFile;
import files.FileProperties;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps the properties downloaded from the store under AppProperties/, so that
 * the files keep them offline and between runs
 */
public final class FilePropertiesStore {

    /**
     * The JSON file mirrors the app-relative path with ".json" added, so "songs/a.pdf" maps to
     * "songs/a.pdf.json" under propertiesDir; a null relative path gives null.
     */
    public static String localPropertiesPath(EslFile file) {
        String path = file.getPathRelToApp();
        return path == null ? null : new File(AppPaths.propertiesDir, path + ".json").getPath();
    }

    public static void save(EslFile file) throws IOException {
        File stored = new File(localPropertiesPath(file));
        // The mirrored path can hold subfolders that do not exist yet, so they are created before
        // the writer opens.
        stored.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(stored.toPath(), StandardCharsets.UTF_8)) {
            new Gson().toJson(file.getFileProperties(), writer);
        }
    }

    public static FileProperties load(EslFile file) {
        String path = localPropertiesPath(file);
        // A missing relative path or absent JSON file both yield null, just as an unreadable or
        // malformed one does below.
        if (path == null || !new File(path).exists()) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, FileProperties.class);
        } catch (IOException | JsonParseException e) {
            ErrorReporter.reportError(e);
            return null;
        }
    }
}
