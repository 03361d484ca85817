package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Closing streams without throwing, and freezing built lists into the immutable ItemList. */
public final class Closer {
    private Closer() {
    }

    /** Closes the stream; a null stream or a failing close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the data was written or the write failed before
        }
    }

    /** The list's items as an ItemList of their own (later changes to the list don't show in it). */
    public static ItemList freeze(List list) {
        return new ItemList(new ArrayList(list));
    }
}
