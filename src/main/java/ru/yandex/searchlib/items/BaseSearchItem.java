/*
 * Common base of the entries in the search list, holding a title, an optional URL and history
 * state. Subclasses decide how the entry is drawn, what intent it opens, its type code and whether
 * it leads to a results page. prepareForHistory turns an item into a HistoryRecord: it serializes
 * the item through the library's typed search-item adapter and stamps it with the current time. It
 * also stores the runtime class name, which a reader can use to pick the matching adapter.
 */
package ru.yandex.searchlib.items;

import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.util.Date;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.HistoryRecord;

public abstract class BaseSearchItem {

    /**
     * Type codes returned by getItemType. The values are not contiguous.
     */
    public static final int TYPE_EXAMPLE = 0;
    public static final int TYPE_SUGGEST = 1;
    public static final int TYPE_APPLICATION = 6;
    public static final int TYPE_TREND = 7;

    private String title;
    private String url;

    /**
     * Set through setFromHistory; SuggestSearchItem passes it into its choice of search type.
     */
    protected boolean isFromHistory = false;

    private Date historyDate = null;

    protected BaseSearchItem() {
    }

    public BaseSearchItem(final String title) {
        this.title = title;
    }

    public BaseSearchItem(final String title, final String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public abstract void drawView(BaseSearchActivity activity, View view);
    public abstract Intent getIntent();
    public abstract int getItemType();
    public abstract boolean proceedsToSerp();

    public int getViewId() {
        return R.layout.searchlib_item_base;
    }

    public Date getHistoryDate() {
        return historyDate;
    }

    public void setHistoryDate(Date historyDate) {
        this.historyDate = historyDate;
    }

    public boolean isFromHistory() {
        return isFromHistory;
    }

    public void setFromHistory(boolean isFromHistory) {
        this.isFromHistory = isFromHistory;
    }

    public HistoryRecord prepareForHistory() {
        // Stores the runtime class name, the item's JSON and the current time. When serialization
        // fails, the json part is null.
        return new HistoryRecord(this.getClass().getName(), serializeToJSON(), new Date());
    }

    protected String serializeToJSON() {
        String json;
        try {
            json = SearchLibInternal.getJsonAdapterFactory().getTypedSearchItemAdapter().serialize(this);
        } catch (IOException | JsonException e) {
            // Only IO and JSON failures are swallowed here. Runtime exceptions from the adapter
            // still propagate, for example the IllegalArgumentException
            // JsonReaderSearchItemAdapter throws for a class it does not register.
            json = null;
        }
        return json;
    }

    @Override
    public String toString() {
        return "BaseSearchItem{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
