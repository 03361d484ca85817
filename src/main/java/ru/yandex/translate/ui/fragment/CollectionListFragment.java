/*
 * Shows collections in a grid with swipe to refresh. onAttach builds the adapter, presenter,
 * create dialog and span lookup. setupViews, called by RecyclerViewFragment once the view exists,
 * links these and starts the presenter, whose load callbacks refill the adapter. Gestures go to
 * the parent-fragment listener, and public methods let callers reload, stop the spinner or open
 * the create dialog.
 */
package ru.yandex.translate.ui.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionListPresenter;
import ru.yandex.translate.presenters.CollectionListPresenter$ICollectionListPresenterListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;
import ru.yandex.translate.ui.adapters.CollectionListAdapter;
import ru.yandex.translate.ui.adapters.CollectionListAdapter$ICollectionListAdapterListener;
import ru.yandex.translate.ui.widgets.CollectionCreateDialog;

public class CollectionListFragment extends RecyclerViewFragment implements SwipeRefreshLayout.OnRefreshListener,
        CollectionListPresenter$ICollectionListPresenterListener,
        CollectionListAdapter$ICollectionListAdapterListener {

    /**
     * Set only when there is a parent fragment, so every forward checks it for null.
     */
    private CollectionListFragment$ICollectionListFragmentListener listener;
    private SwipeRefreshLayout refreshLayout;

    private CollectionCreateDialog createDialog;

    private CollectionListAdapter listAdapter;
    private CollectionListPresenter presenter;
    private CollectionListFragment$CollectionSpanSizeLookup spanSizeLookup;

    private String headerText;
    private String footerText;
    private String refreshText;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return createGridLayoutManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The integer resource becomes the grid's span count; the lookup must exist before
        // onCreateView, where createGridLayoutManager reads it.
        int columnCount = getResources().getInteger(2131427336);

        createDialog = new CollectionCreateDialog(context, null);
        listAdapter = new CollectionListAdapter(this);
        presenter = new CollectionListPresenter();
        spanSizeLookup = new CollectionListFragment$CollectionSpanSizeLookup(columnCount);

        // Section texts for the adapter: the header goes with the first cursor load, the refresh
        // text with cursor updates and the footer with list loads.
        headerText = getString(2131755114);
        footerText = getString(2131755120);
        refreshText = getString(2131755119);

        Fragment parent = getParentFragment();
        if (parent != null) {
            try {
                listener = (CollectionListFragment$ICollectionListFragmentListener) parent;
            } catch (ClassCastException exception) {
                throw new ClassCastException(parent.toString() + " must implement ICollectionListFragmentListener");
            }
        }
    }

    @Override
    public void onDetach() {
        // Runs after onDestroyView, so releaseViews has already detached the presenter listener;
        // these objects are rebuilt on the next onAttach.
        createDialog.dismissAndReset();
        createDialog = null;

        listAdapter.release();
        listAdapter = null;

        listener = null;
        presenter.destroy();
        presenter = null;

        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // The swipe only informs the parent and nothing reloads here; the spinner
        // SwipeRefreshLayout shows stays until hideRefreshing or releaseViews clears it.
        if (listener != null) listener.onListRefreshed();
    }

    public void reloadCollections() {
        presenter.refresh();
    }

    public void showCreateDialog() {
        createDialog.show();
    }

    public void hideRefreshing() {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClicked(CollectionItem item) {
        if (listener != null) listener.onCollectionSelected(item);
    }

    @Override
    public void onItemLongClicked(CollectionItem item) {
        if (listener != null) listener.onCollectionEdit(item);
    }

    @Override
    public void onCollectionsLoaded(List<CollectionItem> items) {
        // Actions are toggled from the presenter before the items change; the first setItems
        // argument differs per path: 2 here, 0 for the first cursor and 1 for updates.
        listAdapter.setShowActions(presenter.hasCollections());
        listAdapter.setItems(2, footerText, items);
    }

    @Override
    public void onCursorLoaded(CollectionListCursorWrapper cursorWrapper) {
        // Both cursor paths tell the parent the empty state may have changed before refilling the
        // adapter; the list path does not.
        if (listener != null) listener.onEmptyStateChanged();
        listAdapter.setShowActions(presenter.hasCollections());
        listAdapter.setItems(0, headerText, cursorWrapper);
    }

    @Override
    public void onCursorUpdated(CollectionListCursorWrapper cursorWrapper) {
        if (listener != null) listener.onEmptyStateChanged();
        listAdapter.setShowActions(presenter.hasCollections());
        listAdapter.setItems(1, refreshText, cursorWrapper);
    }

    @Override
    protected void setupViews(View view) {
        // The lookup needs the adapter to read view types; without it every cell would span one
        // column.
        spanSizeLookup.setListAdapter(listAdapter);

        setAdapter(listAdapter);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.collection_list_refresh);
        refreshLayout.setOnRefreshListener(this);

        // The listener is set before onResume so that any result the presenter delivers from that
        // call reaches this fragment.
        presenter.setListener(this);
        presenter.onResume();
    }

    @Override
    protected void releaseViews() {
        // Cleared first so presenter results arriving after the view is gone no longer reach this
        // fragment.
        presenter.setListener(null);

        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(null);
        refreshLayout = null;

        spanSizeLookup.setListAdapter(null);
    }

    protected GridLayoutManager createGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanSizeLookup.getSpanCount());
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        return layoutManager;
    }

    @Override
    protected int getLayoutResId() {
        return 2131558453;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }
}
