/*
 * Base fragment that inflates a layout holding a RecyclerView, configures it and then hands the
 * view to the subclass through setupViews; onDestroyView calls releaseViews before tearing the
 * list down. The layout manager's saved state is parked in savedLayoutState and applied once, when
 * restoreLayoutState is called, as CollectionDetailFragment does after filling its adapter.
 */
package ru.yandex.translate.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerViewFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Layout state taken from the saved bundle and not yet applied; null once it has been
     * restored.
     */
    private Parcelable savedLayoutState;

    protected abstract int getLayoutResId();
    protected abstract int getRecyclerViewId();

    protected abstract void setupViews(View view);
    protected abstract void releaseViews();

    protected void onScrollingChanged(boolean scrolling) {

    }

    /**
     * 0 means no context menu; only positive ids are inflated.
     */
    protected int getMenuResId() {
        return 0;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView != null) recyclerView.setAdapter(adapter);
    }

    public void scrollToTop() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);

        // Kept instead of applied now, because no adapter has been set yet at this point.
        if (savedInstanceState != null)
            savedLayoutState = savedInstanceState.getParcelable("layoutState");

        recyclerView = (RecyclerView) view.findViewById(getRecyclerViewId());
        registerForContextMenu(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnScrollListener(new RecyclerViewFragment$OnInternalScrollListener(this));
        // Runs last, so the subclass can already use setAdapter and the other recyclerView
        // helpers.
        setupViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs first, so subclasses release their views while the list is still in place.
        releaseViews();
        unregisterForContextMenu(recyclerView);
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        recyclerView = null;
        super.onDestroyView();
    }

    public void restoreLayoutState() {
        if (savedLayoutState != null && recyclerView != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
            // Cleared so the state is applied only once and later saves take the live state.
            savedLayoutState = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (recyclerView == null) return;
        // A restored state not yet applied is kept in place of the current, still empty one.
        outState.putParcelable("layoutState", savedLayoutState != null ? savedLayoutState
                : recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        int menuResId = getMenuResId();
        if (menuResId > 0)
            getActivity().getMenuInflater().inflate(menuResId, menu);
    }

    public void setRecyclerVisible(boolean visible) {
        if (recyclerView != null) recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a LinearLayoutManager or a subclass of it; GridLayoutManager qualifies. Returns true
     * only if the last item is at least partly shown and the first fully shown item is not
     * position 0. With 10 items, last visible 9 and first complete 4, the result is true, while a
     * list that fits entirely gives false.
     */
    public boolean isLastItemVisible() {
        if (recyclerView == null) return false;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();

        if (itemCount == 0) return false;

        int last = layoutManager.findLastVisibleItemPosition();
        int completelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();

        return last == itemCount - 1 && completelyVisible != 0;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
}
