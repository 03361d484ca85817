/*
 * Extends RecyclerView to swap visibility with a separate empty view, to report when the bottom of
 * the list comes into and out of view, and to attach position and id info to context menus opened
 * on its children. setAdapter moves one shared data observer from the old adapter to the new one,
 * and each insert, removal or full change it reports reruns updateEmptyState. setEmptyView also
 * reruns that check, so the adapter and the empty view can be set in either order. onScrolled
 * keeps the last end state, so the listener hears only the changes. release undoes setAdapter and
 * drops the empty view and the listener.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;
    /**
     * One instance is shared across adapters, so setAdapter can unregister exactly the object it
     * registered. Item changes and moves are not handled because neither changes the item count.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };
    /**
     * Set by showContextMenuForChild just before the menu opens and returned by
     * getContextMenuInfo; null until the first long press on a child.
     */
    private ContextMenu.ContextMenuInfo menuInfo = null;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter are set. After that exactly one of the
     * two is shown: with 0 items the empty view is VISIBLE and the list is GONE, and with 3 items
     * it is the reverse.
     */
    void updateEmptyState() {
        if (emptyView == null || getAdapter() == null)
            return;

        boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first keeps the replaced adapter from calling back into this view.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // Registering an observer reports nothing by itself, so without this call a new adapter
        // that starts with 0 items would leave the list showing.
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return menuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // A negative position means the view is not bound to an adapter item, so no menu opens and
        // false is returned.
        final int longPressPosition = getChildPosition(originalView);
        if (longPressPosition >= 0) {
            final long longPressId = getAdapter().getItemId(longPressPosition);
            // The info is stored before super is called because the framework reads it back
            // through getContextMenuInfo while it builds the menu.
            menuInfo = createContextMenuInfo(longPressPosition, longPressId);
            return super.showContextMenuForChild(originalView);
        }

        return false;
    }

    ContextMenu.ContextMenuInfo createContextMenuInfo(int position, long id) {
        return new ContextMenuPosition(position, id);
    }

    /**
     * Told when the end of the list comes into view (onShow) and when it leaves it (onHide).
     */
    // GUESS: its one user (HistoryFavoritesFragment) reports onShow as "end reached" and onHide
    // as its end; the list tells each change once, as it scrolls.
    public interface ScrollListener {
        void onShow();

        void onHide();
    }

    private ScrollListener scrollListener;
    /**
     * Last reported end state. It starts false, so the first scroll that lands at the bottom
     * reports onShow.
     */
    private boolean endShown;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener == null) return;
        // canScrollVertically(1) is false once nothing more lies below, so atEnd is true at the
        // bottom and also when the content is too short to scroll.
        boolean atEnd = !canScrollVertically(1);
        if (atEnd != endShown) {
            endShown = atEnd;
            if (atEnd) {
                scrollListener.onShow();
            } else {
                scrollListener.onHide();
            }
        }
    }

    /**
     * Drops the adapter (and with it the data observer), the empty view and the scroll listener,
     * when the owner's view goes.
     */
    public void release() {
        setAdapter(null);
        emptyView = null;
        scrollListener = null;
    }
}
