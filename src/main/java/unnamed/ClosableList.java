/*
 * Wraps a list so all its Closeable items can be closed together; close() walks the list in order
 * and closes each one.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public final class ClosableList implements Closeable {

    public final List items;

    public ClosableList(List items) {
        this.items = items;
    }

    @Override
    public final void close() throws IOException {
        // The list is cast to Closeable items here, so a non-Closeable element throws
        // ClassCastException, and an IOException from one item stops the loop.
        for (Closeable item : (List<Closeable>) items) {
            item.close();
        }
    }
}
