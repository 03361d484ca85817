package unnamed;

import android.view.ViewTreeObserver;

/**
 * DictionaryRecyclerView's scroll-changed listener, added while the view is attached. The
 * visibility check it runs over the view's pendingItems is not in the tree, and nothing in the
 * tree puts an item in that set, so a scroll change has nothing to report.
 */
public final class ScrollChangeHandler implements ViewTreeObserver.OnScrollChangedListener {
    public final DictionaryRecyclerView view;

    public ScrollChangeHandler(DictionaryRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
    }
}
