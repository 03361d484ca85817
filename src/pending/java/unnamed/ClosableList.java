package unnamed;

import java.io.IOException;
import java.util.List;

public final class ClosableList implements IoCloser {

    public final List items;

    public ClosableList(List items) {
        this.items = items;
    }

    /**
     * Closes items in list order. The first IOException ends the loop and leaves the later items
     * open.
     */
    @Override
    public final void close() throws IOException {
        for (IoCloser item : (List<IoCloser>) items) {
            item.close();
        }
    }
}
