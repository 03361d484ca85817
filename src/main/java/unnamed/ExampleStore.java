package unnamed;

import android.util.LruCache;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * Keeps the examples found for ExamplesKey values and reports a cached one to the listeners on the
 * main thread, at most one load per session. A load first tells the listeners it started
 * (onStateChanged), then gives the examples (onExamplesReceived).
 */
public final class ExampleStore {
    public final SparseArrayCompat tasks = new SparseArrayCompat();
    public final ArrayList<TranslateResultCallback> listeners = new ArrayList<>();
    public final LruCache<ExamplesKey, MetadataInfo> cache = new LruCache<>(50);

    public final void addListener(TranslateResultCallback listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final boolean isCached(ExamplesKey key) {
        return this.cache.get(key) != null;
    }

    public final void load(ExamplesKey key, int session) {
        this.cancelPending(session);
        for (TranslateResultCallback listener : new ArrayList<>(this.listeners)) {
            listener.onStateChanged(session);
        }
        CancellableTask task = CancellableTask.fromCallable(() -> this.cache.get(key));
        task.setCallback(value -> {
            this.tasks.remove(session);
            for (TranslateResultCallback listener : new ArrayList<>(this.listeners)) {
                listener.onExamplesReceived(session, key, (MetadataInfo) value);
            }
        });
        task.setErrorCallback(error -> {
            this.tasks.remove(session);
            for (TranslateResultCallback listener : new ArrayList<>(this.listeners)) {
                listener.onExamplesReceived(session, key, null);
            }
        });
        this.tasks.put(session, task);
        task.start();
    }

    /** Cancels the session's load, if any, so it reports nothing. */
    public final void cancelPending(int session) {
        CancellableTask task = (CancellableTask) this.tasks.get(session);
        if (task != null) {
            task.cancel();
        }
        this.tasks.remove(session);
    }
}
