package util;

import type.OSType;

/**
 * Maps the lowercased "os.name" system property to an OSType by substring, returning OTHER when
 * nothing matches.
 */
public final class OsDetector {

    public static OSType getOs() {
        // Lowercasing makes the checks case-insensitive, so "Windows 10" matches "win".
        String name = System.getProperty("os.name").toLowerCase();

        if (name.contains("win")) {
            return OSType.WINDOWS;
        } else if (name.contains("mac")) {
            return OSType.MACOS;
        } else if (name.contains("nux") || name.contains("nix")) {
            return OSType.LINUX;
        }
        return OSType.OTHER;
    }
}
