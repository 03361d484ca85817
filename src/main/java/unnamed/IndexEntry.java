package unnamed;

/**
 * An item recorded by adapter position in a layout's position index; the index shifts position
 * when items are added or removed before it.
 */
public final class IndexEntry {
    public int position;
}
