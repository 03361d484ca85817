/*
 * Holds the current list for an adapter. Same-instance, null and first-list submissions are
 * applied on the calling thread, reported to updateCallback as one removal or insertion, then
 * announced to listeners. Any other pair of lists goes to the worker executor as a DiffTask tagged
 * with a generation number.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListDiffer {
    public static final MainThreadExecutor DEFAULT_CALLBACK = new MainThreadExecutor();

    /**
     * CopyOnWriteArrayList lets listeners be added or removed during notification without breaking
     * the iteration.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final MainThreadExecutor mainCallback;
    public final LottieAssetLoader workerExecutor;
    public int maxScheduledGeneration;
    public List currentList;
    /**
     * readOnlyList always mirrors currentList, as an empty list when currentList is null.
     */
    public List readOnlyList = Collections.EMPTY_LIST;
    public final TypedHolder6 updateCallback;

    public ListDiffer(TypedHolder6 updateCallback, LottieAssetLoader workerExecutorImpl) {
        this.updateCallback = updateCallback;
        this.workerExecutor = workerExecutorImpl;
        this.mainCallback = DEFAULT_CALLBACK;
    }

    /**
     * Each listener gets the previous and current read-only lists, and the runnable runs only
     * after every listener returns.
     */
    public final void notifyListeners(List previousList, Runnable runnable) {
        Iterator iterator = this.listeners.iterator();
        // Each listener must be a SourceWrapper4, since it is cast to one.
        while (iterator.hasNext()) {
            ((SourceWrapper4) ((ListChangeListener) iterator.next())).source.onCurrentListChanged(previousList, this.readOnlyList);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List newList, Runnable runnable) {
        // Every call bumps the counter, early returns included, so a later submit always holds a
        // higher number than any pending DiffTask until int overflow.
        int generation = ++this.maxScheduledGeneration;
        List previousList = this.currentList;
        // Compares by identity, not contents, so an equal list in a new instance still goes to a
        // diff.
        if (newList == previousList) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        List previousReadOnlyList = this.readOnlyList;
        // Only the final branch defers work to the worker executor; the null and first-list cases
        // finish before submitList returns.
        TypedHolder6 updateCallback = this.updateCallback;
        if (newList == null) {
            // previousList is non-null here, since a null on both sides returned above. Five old
            // items give onRemoved(0, 5).
            int countRemoved = previousList.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            updateCallback.onRemoved(0, countRemoved);
            notifyListeners(previousReadOnlyList, runnable);
        } else if (previousList == null) {
            this.currentList = newList;
            // unmodifiableList is a view, so later changes the caller makes to newList show
            // through readOnlyList.
            this.readOnlyList = Collections.unmodifiableList(newList);
            updateCallback.onInserted(0, newList.size());
            notifyListeners(previousReadOnlyList, runnable);
        } else {
            ((Executor) this.workerExecutor.executor).execute(new DiffTask(this, previousList, newList, generation, runnable));
        }
    }
}
