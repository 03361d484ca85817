package unnamed;

import java.util.List;

/**
 * The text context menu's data as MediaComposeUtils.buildFilterSet returns it: the entries that
 * passed the filters, in order, separators trimmed.
 */
public final class UnhandledEventHolder {
    public final List components;

    public UnhandledEventHolder(List components) {
        this.components = components;
    }
}
