package unnamed;

/**
 * The store's state once its data has been read: the value, the value's hash code taken when it
 * was stored, and the version (index) it was read at.
 */
public final class IndexedEntry extends IndexedBase {
    public final Object value;
    public final int valueHash;

    public IndexedEntry(Object value, int valueHash, int index) {
        super(index);
        this.value = value;
        this.valueHash = valueHash;
    }
}
