/*
 * Connects a history list view to a HistoryFragmentModel and keeps a page index that decides what
 * is loaded, searched and logged. Loading refreshes the view first, then asks the model for the
 * page's items and hands them back to the view through a callback. Marking an item as favorite
 * writes through the model. When the item matches the stored last input text and the current
 * language pair, it also posts a FavChangeEvent with the new state on the default EventBus. Page 0
 * counts as the first page, and it turns off paging, removal by index and selection restore.
 */
package ru.yandex.translate.presenters;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.core.history.OnResolveItemsListener;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.events.FavChangeEvent;
import ru.yandex.translate.models.HistoryFragmentModel;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.views.IHistoryFragmentView;

public class HistoryFragmentPresenter {

    private final HistoryFragmentModel model;

    final IHistoryFragmentView view;

    /**
     * The index starts at 1, and only 0 counts as the first page, so a new presenter is not on its
     * first page.
     */
    private int page = 1;

    public HistoryFragmentPresenter(IHistoryFragmentView view) {
        this.view = view;
        model = new HistoryFragmentModel();
    }

    public void removeItem(HistoryItem item) {
        model.deleteItem(item);
    }

    /**
     * True only with at least one item and a page other than 0. For example, 5 items on page 1
     * give true, and 5 items on page 0 give false.
     */
    public boolean hasMore() {
        return getItemCount() > 0 && !isFirstPage();
    }

    public int getItemCount() {
        return model.getItemCount();
    }

    public boolean isFirstPage() {
        return page == 0;
    }


    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void onRestore() {
        restoreSelection();
    }

    /**
     * Nothing happens on page 0. On any other page, the view drops the row at the model's stored
     * last favorite index.
     */
    public void scrollToItem() {
        if (!isFirstPage()) {
            int index = model.getLastFavIndex();
            view.removeItemAt(index);
        }
    }

    /**
     * Stores the view's current item count as the model's last favorite index, except on page 0 or
     * when the count is -1.
     */
    private void restoreSelection() {
        if (!isFirstPage()) {
            int index = view.getItemCount();
            if (index != -1) {
                model.setLastFavIndex(index);
            }
        }
    }

    public void loadItems() {
        view.refreshView();

        model.loadItems(getPage(), new OnResolveItemsListener() {
            @Override
            public void onItemsResolved(List<HistoryItem> historyItems) {
                // getPage() is read when the model calls back, not when loadItems started. A page
                // change in between therefore tags these items with the newer page.
                HistoryFragmentPresenter.this.view.addHistoryItems(historyItems, getPage());
            }
        });
    }

    public void updateLoadingState() {
        // The model gets a flag saying whether the page is 0, and it is cleared before the view.
        model.clearAll(isFirstPage());
        view.clearHistory();
    }

    /**
     * The model write comes first. If it throws FavMaxItemsExceedException, no event is posted and
     * the exception reaches the caller.
     */
    public void setFavorite(HistoryItem item, boolean state) throws FavMaxItemsExceedException {
        model.setFavorite(item, state);

        String optionalQuery = AppPreferences.getInstance().getLastInputText();
        // The event needs three things: non-empty stored input, the item's pair equal to the
        // current pair, and the item's text equal to the trimmed input. For example, input " cat "
        // matches item "cat", but not item "Cat", because equals is case-sensitive.
        if (!StringUtils.isEmpty(optionalQuery)) {
            LangPair langPair = MainPrefLanguageController.getInstance().getPair();

            if (item.getLangPair().equals(langPair)
                    && item.getText().equals(optionalQuery.trim())) {
                EventBus.getDefault().post(new FavChangeEvent(state));

            }
        }
    }

    public void search(final String query) {
        List<HistoryItem> historyItems = model.search(query);
        view.showHistoryItems(historyItems, getPage());
    }

    public void goToPage(int pos) {
        // The page is set before loadItems, so both the load and its callback see the new page.
        // Logging then uses the model's item count at that moment.
        setPage(pos);
        loadItems();

        model.logSelection(pos, getItemCount());
    }


    /**
     * A record changed while the list was searched: the list is loaded again.
     */
    // GUESS: the record id is not needed, as the model keeps no single-record refresh; the one
    // caller (HistoryFavoritesFragment.onSearchRefresh) is called by nothing.
    public void refreshRecord(int recordId) {
        loadItems();
    }

    public void openHistoryItem(HistoryItem item) {
        model.logTab(getPage());

        HistoryRecord record = model.toRecord(item);
        // Pinning is allowed only for a favorite whose sync status is not DELETED.
        boolean allowPin = item.isFavorite() && item.getSyncStatus() != SyncRequestStatus.DELETED;
        view.updateRecord(record, allowPin);
    }

}
