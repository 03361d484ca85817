package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * The suggestion lookup's store: tasks holds the running lookup of each session (SuggestTask
 * starts it), and listeners get what it finds. The one built is a DictionaryService (DelegatingProvider
 * kind 6), which fills the lookup's parts below.
 */
public class TranslateCache {
    public final SparseArrayCompat tasks = new SparseArrayCompat();
    public final ArrayList listeners = new ArrayList();
    /** The online lookup's parts, handed to its NetworkCallable (SuggestTask); set by whoever builds the cache. */
    public Object client;
    public Object config;
    public Object parser;
    public Object tracker;
    /** The offline lookup's word predictor (TranslationTask kinds 6/7); set by whoever builds the cache. */
    public WordPredictorProvider predictorProvider;
    /**
     * Which language pairs the lookup serves (SuggestTask asks before each lookup). GUESS: none until
     * its builder says (nothing in the tree tells which pairs).
     */
    public LanguagePairFilter languageFilter = langPair -> false;

    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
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
