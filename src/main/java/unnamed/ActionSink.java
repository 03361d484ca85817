/*
 * Receives clear, flush, insert, remove and update calls for TransitionBase items; the quiet
 * variants default to plain insert and remove.
 */
package unnamed;

public interface ActionSink {
    void clear();

    void flush();

    void insert(TransitionBase item);

    default void insertQuietly(TransitionBase item) {
        insert(item);
    }

    void remove(TransitionBase item);

    default void removeQuietly(TransitionBase item) {
        remove(item);
    }

    void update(TransitionBase item);
}
