package ru.yandex.searchlib.json;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.StandalonePreferencesManager;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.util.Log;

/**
 * Reads the search history that the standalone search screen (lamesearch MainActivity) keeps in
 * the preferences under "history", as query and date pairs, so that it can be moved into the
 * suggest history.
 */
public class MainActivityHistoryParser {

    private static final String TAG = "SearchLib:MainActivityHistoryParser";

    public final PreferencesManager preferencesManager;

    public MainActivityHistoryParser(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    /**
     * Newest first, in the stored order. Records that fail to parse are skipped. Returns null when
     * the history can't be read at all.
     */
    @Nullable
    public List<HistoryRecord> parseHistory() {
        try {
            final List<ru.yandex.searchlib.search.HistoryRecord> stored =
                    new StandalonePreferencesManager(preferencesManager).getHistory();
            final TypedJsonAdapter adapter = SearchLibInternal.getJsonAdapterFactory().getTypedSearchItemAdapter();
            final List<HistoryRecord> records = new ArrayList<>(stored.size());
            for (final ru.yandex.searchlib.search.HistoryRecord record : stored) {
                if (record.getJson() == null || record.getDate() == null) {
                    continue;
                }
                try {
                    final Class<?> itemClass = Class.forName(record.getClassName());
                    final BaseSearchItem item = (BaseSearchItem) adapter.fromJson(
                            new ByteArrayInputStream(record.getJson().getBytes("UTF-8")), itemClass);
                    // GUESS: only items that open a results page stand for a typed query (the
                    // title); application items are left out of the migrated history.
                    if (item != null && item.proceedsToSerp() && !TextUtils.isEmpty(item.getTitle())) {
                        records.add(new HistoryRecord(item.getTitle(), record.getDate()));
                    }
                } catch (ClassNotFoundException | IOException | JsonException e) {
                    Log.d(TAG, "Couldn't load history item " + record.getClassName() + ": " + e.getMessage());
                }
            }
            return records;
        } catch (Exception e) {
            SearchLibInternalCommon.logException(e);
            return null;
        }
    }

    /**
     * One query of the old history and the time it was searched.
     */
    public static class HistoryRecord {
        public final String query;
        public final Date date;

        public HistoryRecord(String query, Date date) {
            this.query = query;
            this.date = date;
        }
    }
}
