package unnamed;

import java.io.File;

/**
 * File path helpers.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The parts joined into one path, each later part taken inside the one before it. */
    public static String join(String[] parts) {
        File file = new File(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            file = new File(file, parts[i]);
        }
        return file.getPath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
