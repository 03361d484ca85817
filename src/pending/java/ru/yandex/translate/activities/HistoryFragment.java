/*
 * Shows either the translation history or the favorites list in a RecyclerView, chosen by a mode
 * flag that the presenter holds and that travels through the fragment arguments and saved state
 * under "isHistory". The presenter owns the item lists and handles loading, searching, removal and
 * favorite changes. It reports back through the HistoryView callbacks, and the fragment then
 * updates the adapter, the empty view, the search box and the options menu. The host activity must
 * implement OnListItemsChangedListener, which receives item counts and selected translations.
 * Views are bound in onCreateView, but the adapter is only created in onActivityCreated, after the
 * items are loaded.
 */
package ru.yandex.translate.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.core.AppMessage;
import ru.yandex.common.core.LanguageDirection;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.ConfigHolder;
import ru.yandex.translate.core.HistoryView;
import ru.yandex.translate.core.OnListItemsChangedListener;
import ru.yandex.translate.core.TranslateConfig;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.ConfirmDialogListener;
import ru.yandex.translate.ui.ContextMenuPosition;
import ru.yandex.translate.ui.EmptyRecyclerView;
import ru.yandex.translate.ui.SearchInput;

import unnamed.FavoriteChangedEvent;
import unnamed.FavoritesLimitException;
import unnamed.HistoryAdapter;
import unnamed.HistoryDialogs;
import unnamed.HistoryItem;
import unnamed.HistoryItemListener;
import unnamed.HistoryPresenter;
import unnamed.ListDivider;
import unnamed.SearchInputListener;
import unnamed.ViewUtils;

public class HistoryFragment extends Fragment implements HistoryView, HistoryItemListener, SearchInputListener
{
    /**
     * Listener for the dialog built in showDialog. Confirming only asks the presenter to reload,
     * and cancelling leaves the list untouched.
     */
    private final ConfirmDialogListener dialogListener = new ConfirmDialogListener() {
        @Override
        public void onCancel(ConfirmDialog dialog) {
            // do nothing
        }

        @Override
        public void onConfirm() {
            reload();
        }
    };
    /**
     * Created together with the fragment, so setHistoryMode and reload can be called before any
     * view exists.
     */
    HistoryPresenter presenter = new HistoryPresenter(this);
    /**
     * ButterKnife fills these fields in inflateView. They are only usable between that call and
     * the unbind in onDestroyView.
     */
    @BindView
    EmptyRecyclerView mRecyclerView;
    @BindView
    ImageView ibLogoHist;
    @BindView
    ImageView ibLogoFav;
    @BindView
    RelativeLayout rlEmptyContainer;
    @BindView
    TextView tvListEmpty;
    @BindView
    TextView tvListSearchNotFound;
    @BindView
    SearchInput rlSearch;
    /**
     * Kept so that onActivityCreated can pass the inflated layout to ViewUtils.setupView.
     */
    View rootView;
    private Unbinder unbinder;
    private ConfirmDialog dialog;
    /**
     * Set in onAttach and cleared in onDetach. updateListState calls it without a null check, so
     * list state updates must happen while the fragment is attached.
     */
    OnListItemsChangedListener listener;
    HistoryFavoritesActivity activity;
    private HistoryAdapter adapter;
    /**
     * Created in inflateView; saveLastIndex reads the position to persist from it.
     */
    public LinearLayoutManager layoutManager;

    public HistoryFragment()
    {
    }

    public static HistoryFragment newInstance()
    {
        return new HistoryFragment();
    }

    /**
     * Only changes the presenter's mode. The logos, empty text and search setup applied in
     * inflateView keep whatever mode they were built with.
     */
    public void setHistoryMode(boolean isHistory)
    {
        presenter.setHistoryMode(isHistory);
    }

    public void reload()
    {
        presenter.reload();
    }

    /**
     * Looks up the host activity lazily and caches it. onCreateView also refreshes the cache.
     */
    public HistoryFavoritesActivity getHistoryActivity()
    {
        if(activity == null) {
            activity = (HistoryFavoritesActivity) getActivity();
        }
        return activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // With no parent container, no view is created.
        if (container == null) {
            return null;
        }
        // Arguments are read before inflateView so that the layout is set up for the right mode.
        // Saved state may override the mode again in onActivityCreated.
        Bundle args = getArguments();
        if (args != null) {
            boolean isHistory = args.getBoolean("isHistory");
            presenter.setHistoryMode(isHistory);
        }

        inflateView(inflater, container);

        activity = (HistoryFavoritesActivity) getActivity();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Must run before mRecyclerView is nulled, because saveLastIndex skips its work when the
        // view is null.
        saveLastIndex();
        mRecyclerView = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that does not implement the interface makes the attach fail, with a
        // ClassCastException that names the required interface.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            try {
                listener = (OnListItemsChangedListener)activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnListItemsChangedListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onActivityCreated restore the same mode after the fragment is recreated.
        outState.putBoolean("isHistory", presenter.isHistory());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state is applied after the arguments, so a restored mode wins.
        if (savedInstanceState != null) {
            boolean isHistory = savedInstanceState.getBoolean("isHistory");
            presenter.setHistoryMode(isHistory);
        }
        // Items are loaded before the adapter is built, because the adapter takes the presenter's
        // item and filtered lists. Until this point adapter is null, which is why onItemsLoaded
        // checks for it.
        presenter.loadItems();
        adapter = new HistoryAdapter(this, presenter.getItems(), presenter.getFilteredItems(), presenter.isHistory());
        mRecyclerView.setAdapter(adapter);
        registerForContextMenu(mRecyclerView);

        adapter.initialize();
        // Only favorites mode scrolls back to the persisted position; see restoreLastIndex.
        restoreLastIndex();
        ViewUtils.setupView(rootView);
    }

    void inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager attaches the returned view. The
        // Unbinder is kept for onDestroyView.
        rootView = inflater.inflate(R.layout.history, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new ListDivider(0));

        // The recycler view switches to rlEmptyContainer when it has no items.
        mRecyclerView.setEmptyView( rlEmptyContainer );
        rlSearch.setSearchListener( this );
        rlSearch.setIsHistoryFragment(presenter.isHistory());

        // Starts with the general empty message. onSearchTextChanged swaps it for the not-found
        // message while search text is present.
        tvListEmpty.setVisibility(View.VISIBLE);
        tvListSearchNotFound.setVisibility( View.GONE );
        if (presenter.isHistory()) {
            ibLogoHist.setVisibility( View.VISIBLE );
            ibLogoFav.setVisibility( View.GONE );
            tvListEmpty.setText(getString(R.string.history_empty));
        } else {
            ibLogoHist.setVisibility( View.GONE );
            ibLogoFav.setVisibility( View.VISIBLE );
            tvListEmpty.setText(getString(R.string.favorite_empty));
        }
    }

    // ---------------------------------------------------------------------------
    // Dialogs and popups
    // ---------------------------------------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is only inflated when ViewUtils.isActive reports the host activity as active.
        if (ViewUtils.isActive(getHistoryActivity())) {
            inflater.inflate(R.menu.history_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu was not inflated. Delete is shown only while the
        // presenter has at least one item.
        MenuItem del = menu.findItem(R.id.mi_delete);
        if(del != null) {
            del.setVisible(presenter.getItemsCount() > 0);
        }

        super.onPrepareOptionsMenu(menu);
    }

    public void showDialog(){
        dialog = HistoryDialogs.createClearDialog(getContext(), dialogListener, presenter.isHistory());
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the delete item is handled here; every other id goes to the superclass.
        boolean processed = true;

        switch(item.getItemId()){
            case R.id.mi_delete:{
                showDialog();
                break;
            }
            default:
                processed =  super.onOptionsItemSelected(item);
        }
        return processed;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // Context item selections reach every fragment, so a fragment that is not visible returns
        // false and lets the visible one handle it.
        if(!getUserVisibleHint()) return false;
        ContextMenuPosition info = (ContextMenuPosition) item.getMenuInfo();

        switch (item.getItemId()) {
            case R.id.del_translate:
            {
                // The position must lie inside the presenter's list: with 3 items, positions 0 to
                // 2 are accepted and 3 is rejected. Rejected cases fall out of the switch and
                // return false.
                if (info.position > -1 && presenter.getItemsCount() > info.position) {
                    deleteItem(info.position);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * In history mode the entry itself is removed. In favorites mode it is unmarked with animate
     * set, which also drops the row from the list.
     */
    public void deleteItem(int position)
    {
        if (presenter.isHistory()) {
            removeFromFavorites(position);
        } else {
            setFavorite(position, false, true);
        }
    }

    @Override
    public void onItemsLoaded(List<HistoryItem> history, List<HistoryItem> filteredHistory, boolean hasPartialLoader)
    {
        // The adapter can still be null here, but the menu, search box and listener are updated
        // anyway.
        if(adapter != null) {
            adapter.updateItems( history, filteredHistory, hasPartialLoader, true );
        }
        updateListState();
    }

    @Override
    public void updateListState()
    {
        // The options menu and search box are offered only while items exist. With no items the
        // search text is cleared before the box is hidden, so no stale filter remains.
        if(presenter.getItemsCount() > 0){
            setHasOptionsMenu(true);
            rlSearch.show();
        } else {
            setHasOptionsMenu( false );
            rlSearch.clearText();
            rlSearch.hide();
        }

        // Notify the activity about the current items count
        listener.onListItemsChanged(presenter.getItemsCount(), presenter.isHistory());
    }

    @Override
    public void onItemsChanged()
    {
        // Both change callbacks just redraw from the lists the adapter already holds.
        adapter.refresh();
    }

    @Override
    public void onItemsUpdated()
    {
        adapter.refresh();
    }

    private void removeFromFavorites(final int position)
    {
        // INVALID_POSITION is -1, so this rejects both the no-row case and indexes past the
        // adapter's end.
        if ( position == ListView.INVALID_POSITION || position >= adapter.getItemCount()) {
            return;
        }

        HistoryItem item = adapter.getItem( position );
        // The presenter is updated first, then the row is removed, then counts, menu and search
        // visibility are recomputed.
        presenter.removeItem(item);
        adapter.removeItem( position );
        updateListState();
    }

    @Override
    public boolean setFavorite( final int index, boolean isFavorites, boolean animate )
    {
        if (index == ListView.INVALID_POSITION || index >= adapter.getItemCount()) {
            return false;
        }

        // Becomes false only when the favorites limit is hit.
        boolean result = true;
        HistoryItem item = adapter.getItem( index );
        try{

            // If the presenter throws FavoritesLimitException, the adapter is never changed, so
            // the row keeps its old mark.
            presenter.setFavorite(item, isFavorites);
            adapter.setFavorite( index, isFavorites );

            // An event is posted only when the item matches the text currently in the translator.
            // For example, source text " hello " with the same direction as an item whose source
            // is "hello" posts FavoriteChangedEvent.
            final String singleAppWordTo = TranslateSettings.getInstance().getSourceText();
            if ( !android.text.TextUtils.isEmpty( (CharSequence) singleAppWordTo ) ) {
                final LanguageDirection currentDirection = AppContext.getInstance().getCurrentDirection();
                if ( item.getDirection().equals( currentDirection ) ) {
                    if ( item.getSourceText().equals( singleAppWordTo.trim() ) ) {
                        EventBus.a().c( new FavoriteChangedEvent( isFavorites ) );
                    }
                }
            }
            // In favorites mode with animate set, the row is removed whatever the value of
            // isFavorites.
            if ( animate && !presenter.isHistory() ) {
                adapter.removeItem( index );
                updateListState();
            }
        } catch(FavoritesLimitException e){
            Toast.makeText(getActivity(), AppMessage.FAV_MAX_ITEM_EXCEEDED.getText(getContext()), Toast.LENGTH_LONG).show();
            result = false;
        }
        return result;
    }

    @Override
    public void onItemClick(View view)
    {
        // The holder's index is checked against the adapter's range before it is used.
        int index = mRecyclerView.getChildViewHolder(view).f();
        if (index == ListView.INVALID_POSITION || index >= adapter.getItemCount()) {
            return;
        }

        HistoryItem item = adapter.getItem( index );
        presenter.openItem(item);
    }

    @Override
    public void openTranslation(String text, String translate, String opts, LanguageDirection direction, boolean fromHistory) {
        // After detach the listener is null and the selection is dropped.
        if(listener != null){
            listener.onTranslationSelected(text, translate, opts, direction, fromHistory);
        }
    }

    public void dismissDialog()
    {
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes any open clear dialog and applies the new sort. If there are items and search text,
     * the search is rerun so the filtered list follows the new order.
     */
    public void onSortChanged(boolean byDate)
    {
        dismissDialog();
        presenter.setSortByDate(byDate);
        String text = rlSearch.getSearchInputText();
        if(presenter.getItemsCount() > 0 && text.length() > 0) {
            onSearchTextChanged( text );
        }
        rlSearch.hideKeyboard();
    }

    @Override
    public void onSearchTextChanged(CharSequence s)
    {
        if(adapter != null && s != null) {

            String text = s.toString();

            // Text made only of spaces counts as empty for the message choice, but the untrimmed
            // text still goes to the presenter.
            if ( text.trim().length() > 0 ) {
                tvListEmpty.setVisibility( View.GONE );
                tvListSearchNotFound.setVisibility( View.VISIBLE );

            } else {
                tvListEmpty.setVisibility( View.VISIBLE );
                tvListSearchNotFound.setVisibility( View.GONE );
            }

            presenter.search( text );
        }
    }

    @Override
    public void onSearchResult(List<HistoryItem> result, List<HistoryItem> history, boolean scroll)
    {
        adapter.setSearchResult( result, history, scroll );
        // Always jumps to the top after a result, whatever value of scroll is passed to the
        // adapter.
        mRecyclerView.scrollToPosition( 0 );
    }

    private void saveLastIndex()
    {
        // Only the favorites list persists its position. The index read from the layout manager is
        // stored in the shared config and saved.
        if(mRecyclerView != null && !presenter.isHistory()) {
            int index = layoutManager.l();

            TranslateConfig config = ConfigHolder.getInstance().getConfig();
            config.setLastLVFavoritesItemIndex( index );
            ConfigHolder.getInstance().saveConfig( config );
        }
    }

    private void restoreLastIndex()
    {
        if(mRecyclerView != null && !presenter.isHistory()) {
            // Reads back the index that saveLastIndex stored.
            int index = ConfigHolder.getInstance().getConfig().getLastLVFavoritesItemIndex();
            mRecyclerView.scrollToPosition( index );
        }
    }
}
