/*
 * Contract for a stream that can be attached to an asset and a binder, offered items and have
 * items removed, cleared, and queried for its state.
 */
package unnamed;

public interface StreamController {

    void attach(Asset asset, ItemBinder2 itemBinder);

    void clear();

    StreamState getState();

    boolean isActive();

    boolean isClosed();

    boolean isEmpty();

    boolean offer(Object obj);

    void remove(Object obj);
}
