package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One of SearchConfig's streams: listeners stay subscribed until they unsubscribe (the mic
 * overlay does so when its activity is destroyed).
 */
public final class SearchEventStream {
    public final CopyOnWriteArrayList<SearchEventListener> listeners = new CopyOnWriteArrayList<>();

    public final void subscribe(SearchEventListener listener) {
        listeners.add(listener);
    }

    public final void unsubscribe(SearchEventListener listener) {
        listeners.remove(listener);
    }
}
