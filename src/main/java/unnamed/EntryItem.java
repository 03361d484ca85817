package unnamed;

/**
 * A list row that stands for one cached entry; rows with the same key show the same entry.
 */
public final class EntryItem implements ListItem {
    public final CacheKey2 key;

    public EntryItem(CacheKey2 key) {
        this.key = key;
    }
}
