/*
 * Keeps search history as a JSON list stored under the preference key "history". Each public
 * method loads the whole list through the history JSON adapter, changes it in memory and writes it
 * back. The removal methods write only when something was removed, while addToHistory always
 * writes. Missing or unparsable data is read as an empty list, so callers never see null.
 */
package ru.yandex.searchlib;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.search.HistoryRecord;
import ru.yandex.searchlib.util.Log;

public class StandalonePreferencesManager {
    private final PreferencesManager preferences;

    public StandalonePreferencesManager(final PreferencesManager preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns a mutable list in every case: missing data, a parse error or a null result from the
     * adapter all become an empty ArrayList that callers may add to.
     */
    private List<HistoryRecord> loadHistory(JsonAdapter<List<HistoryRecord>> historyJsonAdapter) {
        final String historyJsonString = preferences.getString("history");

        List<HistoryRecord> records = null;
        if (historyJsonString != null) {
            try {
                records = historyJsonAdapter.fromJson(
                        new ByteArrayInputStream(historyJsonString.getBytes("UTF-8")));
            } catch (IOException | JsonException e) {
                Log.e("SearchLib:PreferencesManager", "History parsing error", e);
            }
        }

        if (records == null) {
            Log.d("SearchLib:PreferencesManager", "Couldn't parse:" + historyJsonString);
            records = new ArrayList<>(0);
        }

        return records;
    }

    private void saveHistory(JsonAdapter<List<HistoryRecord>> historyJsonAdapter,
                             List<HistoryRecord> records) {
        try {
            final String jsonString = historyJsonAdapter.toJson(records);
            preferences.putString("history", jsonString);
        } catch (IOException | JsonException e) {
            Log.e("SearchLib:PreferencesManager", "Couldn't convert history to JSON", e);
        }
    }

    public List<HistoryRecord> getHistory() {
        return loadHistory(SearchLibInternal.getJsonAdapterFactory().getHistoryAdapter());
    }

    public <SearchItem extends BaseSearchItem> void removeItems(Collection<SearchItem> items) {
        if (!items.isEmpty()) {
            JsonAdapter<List<HistoryRecord>> historyJsonAdapter =
                    SearchLibInternal.getJsonAdapterFactory().getHistoryAdapter();
            List<HistoryRecord> records = loadHistory(historyJsonAdapter);
            // Records are keyed by date to find the dates to remove. Every record whose date is
            // still in the map is saved, in the stored order.
            Map<java.util.Date, HistoryRecord> fastAccess = new LinkedHashMap<>(records.size());
            for (HistoryRecord record : records) {
                // Records that share a date collapse into one map entry, but the retention check
                // below looks only at the key, so all of them are kept or all are dropped
                // together.
                fastAccess.put(record.getDate(), record);
            }

            boolean removed = false;
            for (BaseSearchItem item : items) {
                // The removal is evaluated before "|| removed", so it runs for every item; with
                // the operands swapped, the first hit would short-circuit every later removal.
                removed = fastAccess.remove(item.getHistoryDate()) != null || removed;
            }

            // When no date matched, the stored history is left untouched.
            if (removed) {
                List<HistoryRecord> remaining = new ArrayList<>(records.size());
                for (HistoryRecord record : records) {
                    if (fastAccess.containsKey(record.getDate())) {
                        remaining.add(record);
                    }
                }
                saveHistory(historyJsonAdapter, remaining);
            }
        }
    }

    public void addToHistory(final BaseSearchItem searchItem) {
        // A stored entry with the same class name and case-insensitively equal JSON is dropped
        // first, so repeating a search moves it to the front instead of duplicating it; only the
        // first such match is removed.
        final HistoryRecord record = searchItem.prepareForHistory();

        final JsonAdapter<List<HistoryRecord>> historyJsonAdapter =
                SearchLibInternal.getJsonAdapterFactory().getHistoryAdapter();
        final List<HistoryRecord> items = loadHistory(historyJsonAdapter);
        HistoryRecord itemToRemove = null;
        for (final HistoryRecord r : items) {
            if (r.getClassName().equals(record.getClassName())
                    && r.getJson().toLowerCase().equals(record.getJson().toLowerCase())) {
                itemToRemove = r;
                break;
            }
        }
        if (itemToRemove != null) {
            items.remove(itemToRemove);
        }

        items.add(0, record);
        // The list is trimmed from the end to 15 entries: with 17 it removes indexes 16 and 15,
        // keeping the 15 newest.
        if (items.size() > 15) {
            for (int i = items.size(); i > 15; i--) {
                items.remove(i - 1);
            }
        }
        saveHistory(historyJsonAdapter, items);
    }

    public void removeRecords(Collection<HistoryRecord> recordsToRemove) {
        if (!recordsToRemove.isEmpty()) {
            JsonAdapter<List<HistoryRecord>> historyJsonAdapter =
                    SearchLibInternal.getJsonAdapterFactory().getHistoryAdapter();
            List<HistoryRecord> records = loadHistory(historyJsonAdapter);
            // removeAll matches by HistoryRecord equality and reports whether anything was
            // removed, so the history is saved only then.
            if (records.removeAll(recordsToRemove)) {
                saveHistory(historyJsonAdapter, records);
            }
        }
    }

    public void removeItem(BaseSearchItem searchItem) {
        JsonAdapter<List<HistoryRecord>> historyJsonAdapter =
                SearchLibInternal.getJsonAdapterFactory().getHistoryAdapter();
        List<HistoryRecord> records = loadHistory(historyJsonAdapter);
        HistoryRecord recordToRemove = null;
        for (HistoryRecord record : records) {
            // Only the first record with the matching date is removed, unlike removeItems, which
            // drops every record sharing a removed date.
            if (record.getDate().equals(searchItem.getHistoryDate())) {
                recordToRemove = record;
                break;
            }
        }
        if (recordToRemove != null && records.remove(recordToRemove)) {
            saveHistory(historyJsonAdapter, records);
        }
    }
}
