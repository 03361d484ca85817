package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Closing streams without throwing, freezing built lists into the immutable ItemList, and the
 * process's recent language pairs.
 */
public final class Closer {
    /**
     * The language pairs (ActionParams) translated in this process, in first-use order; the
     * translate screen records each saved request's pair here even when history is off.
     */
    public static final Set recentPairs = Collections.synchronizedSet(new LinkedHashSet());

    private Closer() {
    }

    /** Closes the stream; a null stream or a failing close is ignored (StreamHelper's). */
    public static void closeQuietly(Closeable closeable) {
        com.yandex.suggest.helpers.StreamHelper.closeQuietly(closeable);
    }

    /**
     * Closes the stream after cause was thrown while using it; an exception from close is added
     * to cause as suppressed, so cause stays the one rethrown.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The list's items as an ItemList of their own (later changes to the list don't show in it). */
    public static ItemList freeze(List list) {
        return new ItemList(new ArrayList(list));
    }

    /**
     * True when the path names an existing directory (an installed component's base directory, such
     * as the language detector's, which the native code is pointed at). GUESS: null, empty or missing
     * paths are invalid.
     */
    public static boolean isValid(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return new java.io.File(path).isDirectory();
    }
}
