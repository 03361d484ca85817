package unnamed;

/**
 * The bitmap cache of MultiTypeHolder kind 3: entries are sized by their byte count, and every
 * entry that leaves (evicted, replaced or removed) goes to the holder's eviction listener.
 */
public final class LruCache extends SizedCache {
    public final MultiTypeHolder owner;

    public LruCache(int maxSize, MultiTypeHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        return ((BitmapEntry) value).size;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        BitmapEntry entry = (BitmapEntry) oldValue;
        ((EvictionListener) owner.first).onEvicted(key, entry.bitmap, entry.extras, entry.size);
    }
}
