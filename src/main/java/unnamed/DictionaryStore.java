package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * The sentence lookup's store: registry holds the running lookup of each session (SuggestTask
 * starts it), and listeners get what it finds. The one built is a TranslatorFacade (DelegatingProvider
 * kind 5), which fills the lookup's parts below.
 */
public class DictionaryStore {
    public final SparseArrayCompat registry = new SparseArrayCompat();
    public final ArrayList listeners = new ArrayList();
    /** The online lookup's parts, handed to its NetworkCallable (SuggestTask); set by whoever builds the store. */
    public Object client;
    public Object config;
    public Object parser;
    public Object tracker;
    /** The offline lookup's engine: first the Locks, second the factory of the direction's ActionParams (TranslationTask kind 3). */
    public TaggedHolder taggedHolder;

    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
