package unnamed;

import android.util.LruCache;

import androidx.collection.SparseArrayCompat;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Looks up dictionary entries for ImmutableParams, at most one lookup per session. Entries found
 * are kept in a memory cache; results and errors reach the listeners on the main thread through
 * DictionaryTaskCallback. The one built is a CachedTextTranslator (TypedProviderFactory kind 4),
 * which the translate controller binding (ThirteenFactory kind 2) takes in this place.
 */
public class DictionaryRepository {
    /** The running lookup of each session, registered by its starter. */
    public final SparseArrayCompat tasks = new SparseArrayCompat();
    public final ArrayList<ExamplesResultCallback> listeners = new ArrayList<>();
    public final LruCache<ImmutableParams, TranslationResultState> cache = new LruCache<>(50);
    /** Fetches the entry for params (offline when params.pending is set); null when none. */
    public final Function1<ImmutableParams, TranslationResultState> lookup;

    public DictionaryRepository(Function1<ImmutableParams, TranslationResultState> lookup) {
        this.lookup = lookup;
    }

    public final void addListener(ExamplesResultCallback listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final boolean isCached(ImmutableParams params) {
        return this.cache.get(params) != null;
    }

    /** A lookup needs a text that is not blank and both languages. */
    public final boolean canLoad(ImmutableParams params) {
        return !TextUtils3.isBlank(params.label) && !TextUtils3.isNullOrEmpty(params.category) && !TextUtils3.isNullOrEmpty(params.sourceUrl);
    }

    /**
     * The work of one lookup: from the cache when fromCache is set, else through lookup. The
     * session is the one the result will be reported for.
     */
    public final Callable createCallable(int session, ImmutableParams params, boolean fromCache) {
        return () -> fromCache ? this.cache.get(params) : this.lookup.invoke(params);
    }

    /** Reports the cached entry for params to the listeners, as a lookup would. */
    public final void loadFromCache(ImmutableParams params, int session) {
        this.cancelPending(session);
        CancellableTask task = CancellableTask.fromCallable(this.createCallable(session, params, true));
        task.setCallback(new DictionaryTaskCallback(this, session, params, (byte) 0));
        task.setErrorCallback(new DictionaryTaskCallback(this, session, params, (byte) 1));
        this.tasks.put(session, task);
        task.start();
    }

    /** Cancels the session's lookup, if any, so it reports nothing. */
    public final void cancelPending(int session) {
        CancellableTask task = (CancellableTask) this.tasks.get(session);
        if (task != null) {
            task.cancel();
        }
        this.tasks.remove(session);
    }
}
