package unnamed;

import android.view.ViewTreeObserver;

/**
 * A pre-draw listener by kind. Kind 0 is DictionaryRecyclerView's, added while the view is attached:
 * drawing always goes on. The visibility check it runs over the view's pendingItems is not in the
 * tree, and nothing in the tree puts an item in that set, so there is nothing to check.
 */
public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final Object owner;
    public final byte kind;

    public PreDrawHandler(DictionaryRecyclerView view, byte kind) {
        this.owner = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
