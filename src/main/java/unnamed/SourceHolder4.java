package unnamed;

import androidx.core.util.Consumer;

/**
 * Holds one Consumer, set once at construction.
 */
public final class SourceHolder4 {
    public final Consumer source;

    public SourceHolder4(Consumer source) {
        this.source = source;
    }
}
