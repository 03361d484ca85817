/*
 * A single list page that shows either history or favorites, picked by the presenter's page value,
 * with a search box, an empty view, a context menu and a progress bar. In createContentView the
 * views are bound and the recycler and search are set up. Then onActivityCreated restores the page
 * and scroll state, creates the adapter and starts loading. The presenter sends results back
 * through addHistoryItems and showHistoryItems, and results are posted to the main thread. Counts,
 * end-of-list changes and record changes go up to the parent fragment through
 * ListItemsChangeListener.
 */
package ru.yandex.translate.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import ru.yandex.common.R;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.ProgressBarDebouncer;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.presenters.HistoryFragmentPresenter;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.ui.ContextMenuPosition;
import ru.yandex.translate.ui.adapters.RecyclerViewHistoryAdapter;
import ru.yandex.translate.ui.widgets.DividerItemDecoration;
import ru.yandex.translate.ui.EmptyRecyclerView;
import ru.yandex.translate.ui.widgets.IToaster;
import ru.yandex.translate.ui.widgets.SearchInput;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.UiUtils;
import ru.yandex.translate.views.IHistoryFragmentView;

public class HistoryFavoritesFragment extends Fragment implements RecyclerViewHistoryAdapter.IRecyclerAdapterCallback, SearchInput.ITextInputListener, IHistoryFragmentView {

    @BindView(R.id.srcProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.rlSearch)
    SearchInput rlSearch;

    @BindView(R.id.ibLogoFav)
    ImageView ibLogoFav;

    @BindView(R.id.ibLogoHist)
    ImageView ibLogoHist;

    @BindView(R.id.tvListEmpty)
    TextView tvListEmpty;

    @BindView(R.id.tvListSearchNotFound)
    TextView tvListSearchNotFound;

    @BindView(R.id.rv_list)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.rlEmptyContainer)
    RelativeLayout rlEmptyContainer;

    View rootView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final HistoryFragmentPresenter presenter = new HistoryFragmentPresenter(this);

    private RecyclerViewHistoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    private IToaster toaster;
    private Unbinder unbinder;
    private ProgressBarDebouncer progressBarDebouncer;
    ListItemsChangeListener listItemsChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container nothing is inflated and null is returned.
        return container == null ? null : createContentView(inflater, container);
    }

    /**
     * Holds the layout manager's scroll state, either saved in onSaveInstanceState or read from
     * the bundle, and onResume applies it again.
     */
    private Parcelable recyclerViewState;

    @Override
    public void onDestroyView() {
        // The presenter is told first, and only then are the recycler released and the bindings
        // cleared.
        presenter.onRestore();
        if (mRecyclerView != null) {
            // The field is set to null so that getItemCount and removeItemAt see that the view is
            // gone.
            mRecyclerView.release();
            mRecyclerView = null;
        }
        // Clears every bound view field through the generated binding. A second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        if(parentFragment != null) {
            try {
                // The parent fragment must implement the listener, or a ClassCastException with a
                // clearer message is thrown. With no parent fragment the listener stays null and
                // every callback below skips it.
                listItemsChangeListener = (ListItemsChangeListener) parentFragment;
            } catch (ClassCastException e) {
                throw new ClassCastException(parentFragment.toString() + " must implement OnListItemsChangedListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback reaches the parent after detach.
        listItemsChangeListener = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Gets back the scroll position only when a state was saved earlier or restored from a
        // bundle.
        if(recyclerViewState != null)
            layoutManager.onRestoreInstanceState(recyclerViewState);
    }
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // The page int is stored under "is_history" and read back in onActivityCreated.
        savedState.putInt("is_history", presenter.getPage());
        // Also kept in the field, so onResume can restore the scroll without a bundle.
        recyclerViewState = layoutManager.onSaveInstanceState();
        savedState.putParcelable("recyclerview_state", recyclerViewState);
        super.onSaveInstanceState(savedState);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // The bundle is null on first creation, so the page set from the arguments in
        // createContentView stays.
        if (savedState != null) {
            final int page = savedState.getInt("is_history");
            presenter.setPage(page);
            recyclerViewState = savedState.getParcelable("recyclerview_state");
        }

        // The adapter is only made here, after createContentView has already set up the recycler
        // without one.
        adapter = new RecyclerViewHistoryAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Lets long presses on rows open the menu built in onCreateContextMenu.
        registerForContextMenu(mRecyclerView);

        // The debouncer gets a runnable that shows the progress bar. cancelProgressDebounce
        // schedules it and stopProgress cancels it.
        progressBarDebouncer = new ProgressBarDebouncer(handler, new Runnable() {
            public void run() {
                setProgressVisible(true);
            }
        });



        // Loads first, then asks the presenter to scroll to its chosen item.
        reloadItems();
        presenter.scrollToItem();
    }



    /**
     * Schedules the debouncer, which can later show the progress bar through its runnable. Before
     * onActivityCreated there is no debouncer and nothing happens.
     */
    private void cancelProgressDebounce() {
        if (progressBarDebouncer != null) {
            progressBarDebouncer.schedule();
        }
    }

    /**
     * Cancels any pending show first, so the runnable can't bring the bar back right after it is
     * hidden.
     */
    private void stopProgress() {
        if (progressBarDebouncer != null) {
            progressBarDebouncer.cancel();
        }
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean isVisible) {
        if (progressBar != null) {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }


    public void reloadItems() {
            presenter.loadItems();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before the view exists, so the keyboard is hidden only once there is
        // a view and the page becomes visible.
        if (getView() != null && isVisibleToUser) {
            KeyboardUtils.hideKeyboard(rootView);
        }
    }

    public void loadNextPage() {
        presenter.updateLoadingState();
    }

    public void setMode(int mode) {
        presenter.setPage(mode);
    }

    /**
     * An empty Bundle makes getArguments() non-null in createContentView, where the missing
     * "isHistory" key gives 1.
     */
    public static HistoryFavoritesFragment newInstance() {
        HistoryFavoritesFragment fragment = new HistoryFavoritesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    View createContentView(LayoutInflater inflater, ViewGroup container) {

        // Defaults to 1 when the key is absent. A saved page read in onActivityCreated replaces
        // this value later.
        int isHistory = getArguments().getInt("isHistory", 1);
        presenter.setPage(isHistory);

        rootView = inflater.inflate(2130968700, container, false);
        // Fills the @BindView fields. The returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // The toaster holds the application context rather than the activity.
        toaster = new Toaster(getActivity().getApplicationContext());
        setupRecyclerView();
        setupSearch();
        // Runs after the page is set, because the logo and message depend on
        // presenter.isFirstPage().
        updateEmptyView();
        return rootView;
    }

    private void setupSearch() {
        rlSearch.setInputListener(this);
        // The hint text follows the page, so history and favorites each get their own prompt.
        int hintStringResId = presenter.isFirstPage() ?
                R.string.history_search_field_hint :
                R.string.favorites_search_field_hint;

        rlSearch.setInputHint(getContext().getString(hintStringResId));
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0));
        // Scroll show and hide events go to the parent as end-reached changes, through
        // notifyListScrolled.
        mRecyclerView.setScrollListener(new EmptyRecyclerView.ScrollListener() {

            @Override
            public void onShow() {
                notifyListScrolled(true);
            }

            @Override
            public void onHide() {
                notifyListScrolled(false);
            }
        });
        mRecyclerView.setEmptyView(rlEmptyContainer);
    }

    private void notifyListScrolled(boolean show) {
        // Reported only while the presenter has more items and a parent listener is attached.
        if (presenter.hasMore() && listItemsChangeListener != null)
            listItemsChangeListener.onEndReachedChanged(show);
    }

    /**
     * Puts back the plain empty message (not the search one) and shows the logo for the current
     * page.
     */
    private void updateEmptyView() {
        tvListEmpty.setVisibility(View.VISIBLE);
        tvListSearchNotFound.setVisibility(View.GONE);
        if (presenter.isFirstPage()) {
            ibLogoHist.setVisibility(View.VISIBLE);
            ibLogoFav.setVisibility(View.GONE);
            tvListEmpty.setText(getString(R.string.history_list_empty));
        } else {
            ibLogoHist.setVisibility(View.GONE);
            ibLogoFav.setVisibility(View.VISIBLE);
            tvListEmpty.setText(getString(R.string.favorites_list_empty));
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(2131951616, menu);

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections are passed to each fragment, so only the one visible to the user
        // acts. Returning false lets other fragments see the item.
        if (!getUserVisibleHint())
            return false;

        // The menu info is cast to ContextMenuPosition, so the recycler must supply that type.
        ContextMenuPosition info = (ContextMenuPosition) item.getMenuInfo();

        switch (item.getItemId()) {
            case R.id.action_delete: {
                // Checks the position against the presenter's count. For example, position 5 with
                // 5 items is rejected.
                if (info.position > -1 && presenter.getItemCount() > info.position) {
                    handleItemMenuAction(info.position);
                    return true;
                }
                break;
            }
            default:
                break;
        }

        return false;
    }

    /**
     * On the first page the row is deleted. Otherwise the item is unfavorited with deleteOnFav set
     * to true, and because this is not the first page, onItemToggled also removes the row.
     */
    public void handleItemMenuAction(int position) {
        if (presenter.isFirstPage()) {
            deleteItem(position);
        } else {
            onItemToggled(position, false, true);
        }
    }

    /**
     * The options menu and the search bar are shown only when the count is above zero, and the
     * count is always passed to the parent.
     */
    public void updateItemCount() {
        int itemCount = presenter.getItemCount();

        boolean hasItems = itemCount > 0;
        setHasOptionsMenu(hasItems);
        updateSearchVisibility(hasItems);

        if (listItemsChangeListener != null) {
            listItemsChangeListener.onCountChanged(itemCount);
        }
    }

    private void updateSearchVisibility(boolean hasItems) {
        if (rlSearch != null) {
            if (hasItems) {
                rlSearch.show();
            } else {
                // The query is cleared before the search bar is hidden, so no filter stays behind
                // on an empty list.
                rlSearch.setInputText("");
                rlSearch.hide();
            }
        }
    }

    @Override
    public void clearHistory() {
        adapter.clearItems();
        updateItemCount();
    }

    /**
     * -1 means no position, and any index at or past the adapter's count is rejected.
     */
    private boolean isInvalidPosition(int position) {
        return position == -1 || position >= adapter.getItemCount();
    }

    private void deleteItem(int position){
        if (isInvalidPosition(position)) return;

        HistoryItem item = adapter.getItem(position);
        // The presenter removes the item first, then the row is removed and the counts are
        // refreshed.
        presenter.removeItem(item);

        adapter.removeItem(position);
        updateItemCount();
    }

    @Override
    public boolean onItemToggled(int position, boolean isFav, boolean deleteOnFav) {
        if (isInvalidPosition(position)) return false;

        HistoryItem item = adapter.getItem(position);
        try {
            // If setFavorite throws FavMaxItemsExceedException, the row's checked state is left
            // alone, a toast is shown and false is returned.
            presenter.setFavorite(item, isFav);
            adapter.setItemChecked(position, isFav);
            // Only on the favorites page with deleteOnFav does toggling also drop the row, as
            // handleItemMenuAction asks for with (false, true).
            if (deleteOnFav && !presenter.isFirstPage()) {
                adapter.removeItem(position);
                updateItemCount();
            }
            return true;
        } catch (FavMaxItemsExceedException e) {
            if (toaster != null) {
                toaster.showText(YaError.FAV_MAX_ITEM_EXCEEDED.getMessage(getContext()));
            }
        }
        return false;
    }

    @Override
    public void onViewClick(View v, final int position) {
        if (isInvalidPosition(position)) return;

        HistoryItem item = adapter.getItem(position);
        presenter.openHistoryItem(item);
    }

    @Override
    public void updateRecord(HistoryRecord record, boolean isFavChanged) {
        if(listItemsChangeListener != null)
            listItemsChangeListener.onRecordChanged(record, isFavChanged);
    }

    public void onSearchRefresh(int recordId) {
        presenter.refreshRecord(recordId);

        String searchRequest = rlSearch.getInputText();
        if(presenter.getItemCount() > 0 && searchRequest.length() > 0)
            onInputChanged(searchRequest);

        rlSearch.setInputText("");
        rlSearch.setFocus(false);
    }

    @Override
    public int getItemCount() {
        // Returns the first visible position rather than a count, or -1 once the view has been
        // destroyed.
        return mRecyclerView == null ? -1 : layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * True when the list can't scroll further down, or its end is reached, while the last item is
     * visible and the first is not fully visible. If three items all fit on screen, the first is
     * fully visible, so the result is false.
     */
    public boolean canLoadMore() {
        final boolean canScrollDown = mRecyclerView.canScrollVertically(1);
        final boolean bottomReached = isBottomReached(mRecyclerView);
        return ((!canScrollDown || bottomReached) && isLastItemVisible() && !isFirstItemVisible());
    }

    public boolean isLastItemVisible() {
        // On an empty list, findLastVisibleItemPosition gives NO_POSITION (-1), which equals 0 -
        // 1, so this returns true.
        return layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
    }

    private boolean isBottomReached(RecyclerView recyclerView){
        // An empty adapter never counts as reaching the bottom, and NO_POSITION is ruled out on
        // its own.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            return lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1;
        }
        return false;
    }

    public boolean isFirstItemVisible() {
        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    public boolean hasSelection() {
        return adapter.hasSelection();
    }

    /**
     * Only scrolls to the given position. Nothing is removed from the adapter here.
     */
    @Override
    public void removeItemAt(int recordId) {
        if (mRecyclerView != null)
            mRecyclerView.scrollToPosition(recordId);
    }

    @Override
    public void showHistoryItems(List<HistoryItem> listItems, int scrollToItem) {
        // The adapter gets scrollToItem, and then the list itself is scrolled back to position 0.
        adapter.setItemsAndRefresh(listItems, scrollToItem);
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onFocusChanged(boolean isFocused) {
        if (isFocused) {
            // The focus event is logged under the current page.
            if (presenter.isFirstPage()) {
                LoggerHelper.reportHistorySearchFocus();
            } else {
                LoggerHelper.reportFavoritesSearchFocus();
            }
        }
    }

    @Override
    public void onInputChanged(CharSequence text) {
        // Input that arrives before onActivityCreated creates the adapter is ignored.
        if (adapter == null || text == null) {
            return;
        }

        String searchString = text.toString();

        // A query of only spaces counts as empty and brings back the plain empty message. The
        // presenter still gets the untrimmed text.
        if (searchString.trim().length() > 0) {
            tvListEmpty.setVisibility(View.GONE);
            tvListSearchNotFound.setVisibility(View.VISIBLE);
        } else {
            tvListEmpty.setVisibility(View.VISIBLE);
            tvListSearchNotFound.setVisibility(View.GONE);
        }
        presenter.search(searchString);
    }

    @Override
    public void addHistoryItems(final List<HistoryItem> items, final int scrollToID) {
        // Results that arrive after the fragment is gone are dropped.
        if (UiUtils.isFragmentGone(this)) {
            return;
        }
        // Posting to the main-looper handler runs the update on the UI thread, whatever thread
        // calls this.
        handler.post(new Runnable() {
            public void run() {
                stopProgress();
                if (adapter != null) {
                    // The model hands over its whole list each time, so the rows are replaced.
                    adapter.setItems(items, scrollToID, true);
                }
                updateItemCount();
            }
        });
    }

    @Override
    public void refreshView() {
        // Schedules the progress debouncer. stopProgress in addHistoryItems cancels it again.
        cancelProgressDebounce();
    }

    /**
     * The parent fragment must implement this, as onAttach enforces.
     */
    interface ListItemsChangeListener {
        void onRecordChanged(HistoryRecord record, boolean isFavChanged);
        void onEndReachedChanged(boolean endReached);
        void onCountChanged(int itemsCount);
    }

}
