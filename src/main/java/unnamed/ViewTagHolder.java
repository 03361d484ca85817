package unnamed;

import androidx.collection.SparseArrayCompat;

/**
 * The per-view holder kept in a view tag: values by integer slot (InteropUtils.getOwnerView keeps
 * the view's state owner in slot 0).
 */
public final class ViewTagHolder extends SparseArrayCompat<Object> {
    public ViewTagHolder(int initialCapacity) {
        super(initialCapacity);
    }
}
