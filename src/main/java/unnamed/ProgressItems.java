package unnamed;

import java.util.List;

/**
 * Named only by ProgressViewFactory, which nothing in the tree builds: the stories whose count sets
 * the progress indicator's segments, no more known.
 */
public final class ProgressItems {
    public final List entries;

    public ProgressItems(List entries) {
        this.entries = entries;
    }
}
