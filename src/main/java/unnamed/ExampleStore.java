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
    /**
     * The online lookup's parts (SextFactory kind 20 hands them in, like the dictionary and suggestion
     * stores' parts: the client factory and its three strings), the config over the config loader and
     * the listener's holder. Only kept: the lookup that would use them is not in the tree.
     */
    public final Object client;
    public final Object config;
    public final Object parser;
    public final Object tracker;
    public final TranslatorConfigSource configSource;
    public final SourceHolder4 listenerHolder;

    public ExampleStore(RepositoryHolder clientFactory, String first, String second, String third,
            TranslatorConfigSource configSource, SourceHolder4 listenerHolder) {
        this.client = clientFactory;
        this.config = first;
        this.parser = second;
        this.tracker = third;
        this.configSource = configSource;
        this.listenerHolder = listenerHolder;
    }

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
