package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

/**
 * The suggestion lookup's store: tasks holds the running lookup of each session (SuggestTask
 * starts it), and listeners get what it finds.
 */
public final class TranslateCache {
    public final SparseArrayCompat tasks = new SparseArrayCompat();
    public final ArrayList listeners = new ArrayList();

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
