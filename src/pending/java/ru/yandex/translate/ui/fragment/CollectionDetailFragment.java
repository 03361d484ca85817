/*
 * Shows the records of one collection carried in the fragment arguments, with a search field, an
 * action button, a progress view and placeholders. onAttach picks the adapter and builds the
 * presenter and dialogs from that collection; setupViews wires the views and asks the presenter
 * for records matching the current search text. Results come back through onRecordsLoaded or
 * onCursorLoaded, which fill the adapter, restore any saved scroll position and let updateContent
 * switch the list, placeholder, search field and action button. Adapter, dialog and input
 * callbacks are forwarded to the parent-fragment listener or turned into presenter calls; onDetach
 * saves the records before releasing everything.
 */
package ru.yandex.translate.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionDetailPresenter;
import ru.yandex.translate.presenters.CollectionDetailPresenter$ICollectionDetailPresenterListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;
import ru.yandex.translate.ui.adapters.CollectionDetailAdapter;
import ru.yandex.translate.ui.adapters.CollectionDetailAdapter$ICollectionDetailAdapterListener;
import ru.yandex.translate.ui.adapters.CollectionHistoryAdapter;
import ru.yandex.translate.ui.adapters.CollectionHistoryAdapter$ICollectionHistoryAdapterListener;
import ru.yandex.translate.ui.widgets.CollectionChangeDialog;
import ru.yandex.translate.ui.widgets.CollectionChangeDialog$ICollectionChangeDialogListener;
import ru.yandex.translate.ui.widgets.CollectionCreateDialog;
import ru.yandex.translate.ui.widgets.CollectionCreateDialog$ICollectionCreateDialogListener;
import ru.yandex.translate.ui.widgets.CollectionShareDialog;
import ru.yandex.translate.ui.widgets.CollectionUpdateDialog;
import ru.yandex.translate.ui.widgets.CollectionUpdateDialog$ICollectionUpdateDialogListener;
import ru.yandex.translate.ui.widgets.ContextMenuRecyclerView$RecyclerContextMenuInfo;
import ru.yandex.translate.ui.widgets.ItemWidget;
import ru.yandex.translate.ui.widgets.PlaceholderLayout;
import ru.yandex.translate.ui.widgets.PlaceholderLayout$PlaceholderEntry;
import ru.yandex.translate.ui.widgets.ProgressBarLayout;
import ru.yandex.translate.ui.widgets.SearchInput;
import ru.yandex.translate.ui.widgets.TextInput$ITextInputListener;
import ru.yandex.translate.utils.UiUtils;

public class CollectionDetailFragment extends RecyclerViewFragment implements View.OnClickListener,
        CollectionDetailPresenter$ICollectionDetailPresenterListener,
        CollectionDetailAdapter$ICollectionDetailAdapterListener,
        CollectionHistoryAdapter$ICollectionHistoryAdapterListener,
        CollectionChangeDialog$ICollectionChangeDialogListener, CollectionCreateDialog$ICollectionCreateDialogListener,
        CollectionUpdateDialog$ICollectionUpdateDialogListener, TextInput$ITextInputListener {

    /**
     * Shared by all instances; updatePlaceholder picks one whenever the list ends up empty.
     */
    private static final PlaceholderLayout$PlaceholderEntry emptyPlaceholder;
    private static final PlaceholderLayout$PlaceholderEntry searchPlaceholder;
    private static final PlaceholderLayout$PlaceholderEntry errorPlaceholder;

    static {
        emptyPlaceholder = new PlaceholderLayout$PlaceholderEntry(2131231296, 2131755182);
        searchPlaceholder = new PlaceholderLayout$PlaceholderEntry(2131231295, 2131755320);
        errorPlaceholder = new PlaceholderLayout$PlaceholderEntry(2131231294, 2131755096);
    }

    /**
     * Null when there is no parent fragment; every forward checks it.
     */
    private CollectionDetailFragment$ICollectionDetailFragmentListener listener;

    private SearchInput searchInput;
    private ItemWidget actionButton;

    private ProgressBarLayout progressLayout;
    private PlaceholderLayout placeholderLayout;

    private CollectionShareDialog shareDialog;
    private CollectionChangeDialog changeDialog;
    private CollectionCreateDialog createDialog;
    private CollectionUpdateDialog updateDialog;

    private CollectionDetailAdapter detailAdapter;
    private CollectionDetailPresenter presenter;

    /**
     * The collection travels as the arguments bundle, so it survives fragment re-creation;
     * getCollectionItem reads it back on each call.
     */
    public static CollectionDetailFragment newInstance(CollectionItem collectionItem) {
        CollectionDetailFragment fragment = new CollectionDetailFragment();
        fragment.setArguments(collectionItem.toBundle());
        return fragment;
    }

    public CollectionItem getCollectionItem() {
        Bundle arguments = getArguments();
        if (arguments == null) return null;
        return CollectionItem.fromBundle(arguments).build();
    }

    @Override
    public void onClick(View v) {
        // Only the action button registers this listener, in setupActionButton.
        if (v == actionButton) {
            onActionClicked();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CollectionItem item = getCollectionItem();

        // An instance given no arguments fails here, on attach.
        if (item == null)
            throw new IllegalArgumentException("CollectionItem must not be null!");

        // Id 0 or below, or isTypeTwoOrThree, counts as own; for example, id 0 is own whatever its
        // type. Only CollectionDetailAdapter receives this flag.
        boolean ownItem = (item.getId() <= 0) || item.isTypeTwoOrThree();

        // isTypeMinusOne items get the history adapter with this fragment as both listeners; it is
        // stored in the CollectionDetailAdapter field, so the rest of the fragment treats both
        // alike.
        detailAdapter = item.isTypeMinusOne() ?
                new CollectionHistoryAdapter(this, this)
                :
                new CollectionDetailAdapter(ownItem, this);

        presenter = new CollectionDetailPresenter(item);

        shareDialog = new CollectionShareDialog(context);
        changeDialog = new CollectionChangeDialog(context, this);
        createDialog = new CollectionCreateDialog(context, this);
        updateDialog = new CollectionUpdateDialog(context, this);

        Fragment parent = getParentFragment();
        if (parent != null) {
            try {
                listener = (CollectionDetailFragment$ICollectionDetailFragmentListener) parent;
            } catch (ClassCastException exception) {
                throw new ClassCastException(parent.toString() + " must implement ICollectionDetailFragmentListener");
            }
        }
    }

    @Override
    public void onDetach() {
        // Must come first, because it uses the presenter and adapter that are nulled below.
        saveItemOrder();

        detailAdapter.release();
        detailAdapter = null;

        listener = null;
        presenter.destroy();
        presenter = null;

        shareDialog.releaseViews();
        shareDialog = null;

        changeDialog.dismissAndReset();
        changeDialog = null;

        createDialog.dismissAndReset();
        createDialog = null;

        updateDialog.dismissAndReset();
        updateDialog = null;

        super.onDetach();
    }

    public void saveItemOrder() {
        // Hands the adapter's current records to the presenter; it works only between onAttach and
        // onDetach, while both exist.
        presenter.saveRecords(detailAdapter.getRecords());
    }

    public void refreshRecords() {
        loadRecords(false);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (!hasFocus) searchInput.hideKeyboard();
    }

    @Override
    public void onInputChanged(CharSequence text) {
        // Every edit re-filters with the new text and jumps to the top so the new results are seen
        // from their start.
        loadRecords(true);
    }

    public void shareCollection() {
        shareDialog.share(getCollectionItem());
    }

    public void showChangeDialog(CollectionRecord record) {
        changeDialog.showRecord(record);
    }

    public void showUpdateDialog() {
        updateDialog.showItem(getCollectionItem());
    }

    @Override
    public void onListUpdated() {
        showUpdateDialog();
    }

    @Override
    public void onLoadingStarted() {
        // The presenter's loading-start signal reaches the parent as a back request.
        if (listener != null) listener.onBackRequested();
    }

    @Override
    public void onRecordsLoaded(List<CollectionRecord> records, boolean emptySource) {
        // The list path always passes emptySearch as false, so an empty result here shows the
        // empty-source or error placeholder, never the search one.
        detailAdapter.setItems(0, null, records);
        // Applied after setItems so a restored scroll position lands on a filled list.
        restoreLayoutState();

        updateContent(false, emptySource);
    }

    @Override
    public void onCursorLoaded(CollectionDetailCursorWrapper cursorWrapper, boolean emptySearch, boolean emptySource) {
        detailAdapter.setItems(0, null, cursorWrapper);
        restoreLayoutState();

        updateContent(emptySearch, emptySource);
    }

    @Override
    public void onLoadingFinished() {
        if (listener != null) listener.onCollectionClosed();
    }

    @Override
    public void onEmpty() {
        // An empty signal reloads with the current search text, without scrolling.
        loadRecords(false);
    }

    @Override
    public void onRecordChanged(CollectionItem item, CollectionRecord record) {
        if (listener != null) listener.onRecordSelected(item, record);
    }

    @Override
    public void onRecordOpened(CollectionRecord record) {
        if (listener != null) listener.onRecordOpened(record);
    }

    @Override
    public void showCreateDialog() {
        createDialog.show();
    }

    @Override
    public void onCollectionUpdated() {
        updateDialog.dismiss();
        shareCollection();
    }

    @Override
    public void onCollectionCreated() {
        // Swaps the change dialog for the create dialog.
        changeDialog.dismiss();
        createDialog.show();
    }

    @Override
    public void onRecordChecked(CollectionRecord item) {
        showChangeDialog(item);
    }

    @Override
    public void onRecordUnchecked(CollectionRecord item) {
        // Unchecking adds the record through the presenter rather than showing a dialog.
        presenter.addRecord(item);
    }

    @Override
    public void onRecordDeleted(CollectionRecord item) {
        if (listener != null) listener.onRecordRemoved(item);
    }

    @Override
    public void onRecordClicked(CollectionRecord item) {
        if (listener != null) listener.onRecordShare(item);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Other menu items return false so other handlers can take them.
        if (item.getItemId() != R.id.action_change)
            return false;

        // Assumes the RecyclerView reports ContextMenuRecyclerView$RecyclerContextMenuInfo;
        // another menu info type fails this cast.
        ContextMenuRecyclerView$RecyclerContextMenuInfo contextMenuInfo = (ContextMenuRecyclerView$RecyclerContextMenuInfo) item.getMenuInfo();
        CollectionRecord collectionRecord = (CollectionRecord) detailAdapter.getRecordAt(contextMenuInfo.position);

        // If there is no record at that position, the item is left unhandled.
        if (collectionRecord == null)
            return false;

        presenter.updateRecord(collectionRecord);

        return true;
    }


    private String getSearchText() {
        // Null after releaseViews, when there is no input to read.
        return searchInput == null ? null : searchInput.getInputText();
    }

    private void setProgressVisible(boolean visible) {
        if (progressLayout != null) progressLayout.setLoadingState(visible);
    }

    private void onActionClicked() {
        // The tag is the boxed Short stored by setupActionButton; any other tag type fails the
        // cast.
        switch ((short) actionButton.getTag()) {
            case 1:
                if (listener != null) listener.onCollectionSelected2(getCollectionItem());
                break;
            case 2:
                if (listener != null) listener.onCollectionEdit(getCollectionItem());
                break;
        }
    }

    private void loadRecords(boolean scrollTop) {
        if (scrollTop) scrollToTop();
        presenter.applySearchFilter(getSearchText());
    }

    private void setupActionButton() {
        // A positive id picks action 1, which leads to onCollectionSelected2, and otherwise action
        // 2, which leads to onCollectionEdit; for example, id 0 gives 2.
        short action = getCollectionItem().getId() > 0
                ?
                (short) 1
                :
                (short) 2;

        actionButton.setTag(action);
        actionButton.setOnClickListener(this);

        switch (action) {
            case 1:
                actionButton.setTitleText(2131755283);
                actionButton.setIconDrawable(2131231287);
                break;
            case 2:
                actionButton.setTitleText(2131755161);
                actionButton.setIconDrawable(2131231276);
                break;
        }
    }

    private void updatePlaceholder(boolean empty, boolean emptySource, boolean emptySearch) {
        placeholderLayout.setVisible(empty);
        if (!empty) return;

        // An empty source wins over an empty search, and the error entry is the fallback: empty
        // true, emptySource false and emptySearch true show the search entry.
        PlaceholderLayout$PlaceholderEntry entry = emptySource ?
                emptyPlaceholder
                :
                emptySearch ? searchPlaceholder : errorPlaceholder;

        placeholderLayout.setEntry(entry);
    }

    private void updateSearchState(boolean contentExist) {
        if (contentExist) {
            searchInput.show();
        } else {
            // Hiding the field also hides its keyboard UI, so no keyboard is left open for a
            // hidden input.
            searchInput.hide();
            searchInput.hideKeyboardUi();
        }
    }

    private void updateActionButton(boolean visible) {
        // Fades over 200 ms; even when visibility is asked for, shouldShowAction can still hide
        // the button.
        if (visible && shouldShowAction()) {
            UiUtils.fadeIn(actionButton, 200L);
        } else {
            UiUtils.fadeOut(actionButton, 200L);
        }
    }

    /**
     * Reads the adapter count after setItems. Search stays available for an empty source or an
     * empty search, the action button only for an empty source, and neither for an error.
     */
    private void updateContent(boolean emptySearch, boolean emptySource) {
        boolean notContent = detailAdapter.getItemCount() == 0;

        setProgressVisible(false);
        // Example: no items with emptySearch true hides the list, shows the search placeholder,
        // keeps search and fades the action button out.
        setRecyclerVisible(!notContent);

        updatePlaceholder(notContent, emptySource, emptySearch);
        updateSearchState(!notContent || emptySource || emptySearch);
        updateActionButton(!notContent || emptySource);
    }

    private boolean shouldShowAction() {
        // The button is shown only while the last item is not visible and the presenter reports
        // read-only.
        return !isLastItemVisible() && presenter.isReadOnly();
    }

    @Override
    protected int getMenuResId() {
        // A 0 id makes the base class skip inflating, so only editable collections get the context
        // menu.
        return !presenter.isEditable() ? 0 : 2131623936;
    }

    @Override
    protected void onScrollingChanged(boolean scrolling) {
        // Any scroll state change clears search focus; the button is hidden while the list moves
        // and reconsidered once it is idle.
        searchInput.setFocus(false);
        updateActionButton(!scrolling);
    }

    @Override
    protected void setupViews(View view) {
        setAdapter(detailAdapter);

        searchInput = (SearchInput) view.findViewById(R.id.detail_search);
        searchInput.setInputListener(this);
        actionButton = (ItemWidget) view.findViewById(R.id.detail_action_button);

        progressLayout = (ProgressBarLayout) view.findViewById(R.id.detail_loader);
        placeholderLayout = (PlaceholderLayout) view.findViewById(R.id.detail_placeholder);

        // The progress view stays until the first load result reaches updateContent.
        setProgressVisible(true);
        setupActionButton();

        // The listener is set before the first query so that any result of it reaches this
        // fragment.
        presenter.setListener(this);
        presenter.onSearchQuery(getSearchText());

        // The parent is notified with the collection each time the view is built.
        if (listener != null) listener.onCollectionShare(getCollectionItem());
    }

    @Override
    protected void releaseViews() {
        // Cleared first so later presenter results do not reach the views nulled below.
        presenter.setListener(null);

        searchInput.detachListeners();
        searchInput = null;

        // Any running fade is cancelled before the reference is dropped.
        actionButton.animate().cancel();
        actionButton.setOnClickListener(null);
        actionButton = null;

        placeholderLayout = null;

        progressLayout.cancelLoading();
        progressLayout = null;
    }

    @Override
    protected int getLayoutResId() {
        return 2131558449;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }
}
