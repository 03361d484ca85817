package unnamed;

/**
 * The separator between groups of context menu entries. There is one instance, so entries are
 * compared with it by identity; buildFilterSet drops leading and trailing ones and collapses runs.
 */
public final class SeparatorEntry extends FilterEntry {
    public static final SeparatorEntry INSTANCE = new SeparatorEntry();

    private SeparatorEntry() {
    }
}
