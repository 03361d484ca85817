/*
 * Stores request payloads in an integer-keyed cache.
 */
package unnamed;

public final class QueuedEventSender {
    public final IntMapCache queue;
    public int capacity = 300;

    public QueuedEventSender(boolean flag) {
        IntMapCache defaultCache = IntMapCaches.DEFAULT;
        this.queue = new IntMapCache();
    }

    /**
     * Wraps requestJson with the default entry mode, stores it under id and returns that wrapper.
     */
    public final CacheKeyValue add(int id, Object requestJson) {
        CacheKeyValue entry = new CacheKeyValue(requestJson, EntryMode.DEFAULT);
        this.queue.put(id, entry);
        return entry;
    }
}
