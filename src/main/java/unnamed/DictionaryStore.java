package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * The sentence lookup's store: registry holds the running lookup of each session (SuggestTask
 * starts it), and listeners get what it finds.
 */
public final class DictionaryStore {
    public final SparseArrayCompat registry = new SparseArrayCompat();
    public final ArrayList listeners = new ArrayList();

    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
