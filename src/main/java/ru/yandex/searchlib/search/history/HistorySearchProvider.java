/*
 * Supplies suggestions for the empty query from stored search history, optionally mixed with trend
 * queries or built-in examples. `loadHistory`, run through the task from `getSearchTask`, turns
 * stored records back into items and purges records that fail to load or no longer resolve.
 * `filter` merges the first trend, cached history and examples into one list with unique titles in
 * that order. `addToCache` and `removeFromCache` move or drop cached entries and flag new items.
 * `updatePackageEntries` drops application entries whose activities vanished from both the cache
 * and stored history.
 */
package ru.yandex.searchlib.search.history;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.util.ArrayMap;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.StandalonePreferencesManager;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.informers.TrendRetriever;
import ru.yandex.searchlib.items.ApplicationSearchItem;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.items.ExampleSearchItem;
import ru.yandex.searchlib.items.SuggestSearchItem;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.json.TypedJsonAdapter;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.BaseSearchProvider;
import ru.yandex.searchlib.search.BaseSearchTask;
import ru.yandex.searchlib.search.HistoryRecord;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class HistorySearchProvider extends BaseSearchProvider<BaseSearchItem> {

    private static final String TAG = "SearchLib:HistorySearchProvider";
    /**
     * Caps the trend queries added as examples and sizes the merge map in `filter`.
     */
    private static final int MAX_TREND_EXAMPLES = 10;

    private final TrendRetriever mTrendRetriever;
    /**
     * Set by `enableFirstTrend` and read by `loadFirstTrend` when building each `filter` result.
     */
    private boolean mFirstTrendEnabled = false;

    public HistorySearchProvider(BaseSearchActivity searchActivity, TrendRetriever trendRetriever) {
        super(searchActivity);
        mTrendRetriever = trendRetriever;
    }

    /**
     * Each record names its item class, which is loaded by reflection and filled from the record's
     * JSON. Records that fail to load or fail `checkItemValid` are collected in `list2` and
     * removed from preferences after the loop. A null parse result is neither kept nor removed.
     */
    List<BaseSearchItem> loadHistory() {
        List<BaseSearchItem> list = new ArrayList<>();
        List<HistoryRecord> list2;
        // Any other exception is logged and the items gathered so far are returned. If it happens
        // before `removeRecords`, no stale records are purged.
        try {
            PreferencesManager preferencesManager = SearchLibInternalCommon.getPreferencesManager();
            StandalonePreferencesManager preferences = new StandalonePreferencesManager(preferencesManager);
            List<HistoryRecord> history = preferences.getHistory();
            list2 = new ArrayList<>();
            TypedJsonAdapter adapter = SearchLibInternal.getInstance().getJsonAdapter();
            for (final HistoryRecord historyRecord : history) {
                try {
                    Class<?> searchItemClass = Class.forName(historyRecord.getClassName());
                    BaseSearchItem searchItem =
                            (BaseSearchItem) adapter.fromJson(
                                    new ByteArrayInputStream(historyRecord.getJson().getBytes("UTF-8")),
                                    searchItemClass);
                    if (searchItem != null) {
                        // Application items survive only while the package manager still resolves
                        // their intent; every other item type passes.
                        if (checkItemValid(searchItem)) {
                            searchItem.setFromHistory(true);
                            searchItem.setHistoryDate(historyRecord.getDate());
                            list.add(searchItem);
                        } else {
                            list2.add(historyRecord);
                        }
                    }
                } catch (ClassNotFoundException | JsonException e) {
                    Log.d(TAG, "Couldn't load history item " + historyRecord.getClassName() + ": " + e.getMessage());
                    list2.add(historyRecord);
                }
            }

            preferences.removeRecords(list2);
        } catch (Exception e) {
            SearchLibInternalCommon.logException(e);
        }
        return list;
    }

    private boolean checkItemValid(BaseSearchItem item) {
        if (item instanceof ApplicationSearchItem) {
            PackageManager pm = mSearchActivity.getPackageManager();
            return pm.resolveActivity(item.getIntent(), 0) != null;
        }
        return true;
    }

    /**
     * Only re-ranks an equivalent item already cached; it never inserts a new one. Equivalence
     * means the same history class name and the same history JSON ignoring case. For example,
     * cache [A, B, C] with an item equal to C becomes [item, A, B] and returns true.
     */
    public boolean addToCache(BaseSearchItem item) {
        if (mCache == null) {
            return false;
        }

        HistoryRecord historyRecord = item.prepareForHistory();
        BaseSearchItem foundItem = null;
        for (BaseSearchItem existingItems : mCache) {
            HistoryRecord existingHistoryRecord = existingItems.prepareForHistory();
            if (existingHistoryRecord.getClassName().equals(historyRecord.getClassName()) &&
                existingHistoryRecord.getJson().toLowerCase().equals(
                    historyRecord.getJson().toLowerCase()))
            {
                foundItem = existingItems;
                break;
            }
        }

        if (foundItem != null) {
            mCache.remove(foundItem);
            // A fresh item gets the history flag and the current date, so it carries a date that
            // `removeFromCache` can later match.
            if (!item.isFromHistory()) {
                item.setFromHistory(true);
                item.setHistoryDate(new Date());
            }
            mCache.add(0, item);
            setHasNewItems(true);
            return true;
        }

        return false;
    }

    /**
     * Identity here is the history date alone: the first cached item whose date equals the given
     * item's date is removed.
     */
    public boolean removeFromCache(BaseSearchItem item) {
        if (mCache == null) {
            return false;
        }

        BaseSearchItem foundItem = null;
        for (BaseSearchItem existingItems : mCache) {
            if (existingItems.getHistoryDate().equals(item.getHistoryDate())) {
                foundItem = existingItems;
                break;
            }
        }

        if (foundItem != null) {
            mCache.remove(foundItem);
            setHasNewItems(true);
            return true;
        }

        return false;
    }

    @Override
    public List<BaseSearchItem> filter(String query) {
        final List<BaseSearchItem> list;
        synchronized (lockObj) {
            if (mCache == null) {
                list = new ArrayList<>();
            } else {
                // The `LinkedHashMap` is keyed by title and keeps the first item per title in
                // insertion order. So the first trend precedes history, history precedes examples,
                // and any later item with a repeated title is dropped. For example, first trend
                // "x" and history ["x", "y"] give ["x" (trend), "y", examples…].
                boolean showTrends = Utils.shouldShowTrends(mSearchActivity);

                Map<String, BaseSearchItem> map = new LinkedHashMap<>(MAX_TREND_EXAMPLES);
                if (showTrends) {
                    loadFirstTrend(map);
                }
                for (BaseSearchItem item : mCache) {
                    addUnique(map, item);
                }
                if (showTrends) {
                    loadExamples(map);
                }
                list = new ArrayList<>(map.values());
            }
        }
        return list;
    }

    /**
     * Adds up to `MAX_TREND_EXAMPLES` queries from the cached trend response. When there are none,
     * it adds the built-in example strings instead. Any throwable is logged and the map keeps
     * whatever was already added.
     */
    private void loadExamples(Map<String, BaseSearchItem> resultMap) {
        try {
            TrendResponse answer = mTrendRetriever.loadFromCache();
            List<String> list = null;
            if (answer != null) {
                list = answer.getQueries();
            }
            if (list != null && !list.isEmpty()) {
                // For example, 15 cached queries give 10 items, while 3 give 3.
                int maxItems = Math.min(MAX_TREND_EXAMPLES, list.size());

                for (int idx = 0; idx < maxItems; idx++) {
                    addUnique(resultMap,
                            new SuggestSearchItem(list.get(idx), false, 7, createTrendAdditionalParams(answer)));
                }
            } else {
                list = new ArrayList<>();
                String[] suggestExamples =
                        mSearchActivity.getResources().getStringArray(R.array.searchlib_suggest_examples);
                Collections.addAll(list, suggestExamples);
                for (String example : list) {
                    addUnique(resultMap, new ExampleSearchItem(example));
                }
            }
        } catch (Throwable t) {
            SearchLibInternalCommon.logException(t);
        }
    }

    private void loadFirstTrend(Map<String, BaseSearchItem> resultMap) {
        // Uses only the first cached trend query. `loadExamples` also starts at index 0, so that
        // query's later copy is skipped by `addUnique`.
        if (mFirstTrendEnabled) {
            TrendResponse answer = mTrendRetriever.loadFromCache();
            if (answer != null) {
                List<String> firstTrend = answer.getQueries();
                if (firstTrend != null && !firstTrend.isEmpty()) {
                    addUnique(resultMap, new SuggestSearchItem(
                            firstTrend.get(0), false, 7, createTrendAdditionalParams(answer)));
                }
            }
        }
    }

    private void addUnique(Map<String, BaseSearchItem> resultMap, BaseSearchItem item) {
        final String key = item.getTitle();
        // Items with a null title are never added, and the first item stored under a title wins.
        if (key != null && !resultMap.containsKey(key)) {
            resultMap.put(key, item);
        }
    }

    public void enableFirstTrend(boolean enabled) {
        // Only a real change of the flag marks the provider as having new items.
        if (mFirstTrendEnabled != enabled) {
            mFirstTrendEnabled = enabled;
            setHasNewItems(true);
        }
    }

    @Override
    public boolean isForEmptyStringOnly() {
        return true;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public boolean canBeDisabled() {
        return false;
    }

    @Override
    public BaseSearchTask<BaseSearchItem> getSearchTask(final String query) {
        // The anonymous task's `doInBackground` produces its result by calling `loadHistory`.
        return new BaseSearchTask(mSearchActivity, this, query) {

            protected List<BaseSearchItem> loadInBackground(Void... params) {
                return loadHistory();
            }

            @Override
            protected Object doInBackground(Object[] params) {
                return loadInBackground((Void[]) params);
            }
        };
    }

    @Override
    public void updatePackageEntries(Context context, String action, String packageName) {
        // Returns early when nothing is cached. The lock is released before the package query, so
        // the cache is checked again under the lock before it is rebuilt.
        synchronized (lockObj) {
            if (mCache == null || mCache.isEmpty()) {
                return;
            }
        }

        // Only changed and removed package actions are handled; any other action leaves the cache
        // alone.
        if ("android.intent.action.PACKAGE_CHANGED".equals(action) ||
            "android.intent.action.PACKAGE_REMOVED".equals(action))
        {
            PackageManager pm = context.getPackageManager();
            Map<ActivityInfo, Intent> availableApplications = ApplicationUtils.queryActivities(pm, packageName);
            Set<ApplicationSearchItem> newApplications;
            if (availableApplications == null || availableApplications.isEmpty()) {
                newApplications = Collections.emptySet();
            } else {
                newApplications = new HashSet<>(availableApplications.size());
                for (ActivityInfo info : availableApplications.keySet()) {
                    // Keeps only activities of the named package, turned into items for the
                    // comparison below.
                    if (packageName.equals(info.packageName)) {
                        ApplicationSearchItem item = ApplicationSearchItem.make(pm, info);
                        if (item != null) {
                            newApplications.add(item);
                        }
                    }
                }
            }

            List<ApplicationSearchItem> removedApplications = new ArrayList<>();

            synchronized (lockObj) {
                if (mCache != null && !mCache.isEmpty()) {
                    List<BaseSearchItem> cacheCopy = new ArrayList<>(mCache.size());
                    for (BaseSearchItem item : mCache) {
                        // A cached application item of this package is dropped when no equal item
                        // is among its current activities, which relies on
                        // `ApplicationSearchItem`'s `equals` and `hashCode`. Non-application items
                        // and other packages' items are kept.
                        if (item instanceof ApplicationSearchItem &&
                            packageName.equals(((ApplicationSearchItem) item).getPackageName()) &&
                            !newApplications.contains(item))
                        {
                            removedApplications.add((ApplicationSearchItem) item);
                        } else {
                            cacheCopy.add(item);
                        }
                    }
                    // The cache is replaced only when something was actually dropped.
                    if (!removedApplications.isEmpty()) {
                        mCache = cacheCopy;
                    }
                }
            }

            // Outside the lock, the dropped items are also removed from stored history, so the
            // next `loadHistory` does not restore them.
            if (!removedApplications.isEmpty()) {
                setHasNewItems(true);
                PreferencesManager preferencesManager = SearchLibInternalCommon.getPreferencesManager();
                StandalonePreferencesManager preferences = new StandalonePreferencesManager(preferencesManager);
                preferences.removeItems(removedApplications);
            }
        }
    }

    /**
     * Always sets the `utm_source` value; `utm_trend` is added only when the response carries a
     * URL.
     */
    private static Map<String, String> createTrendAdditionalParams(TrendResponse response) {
        Map<String, String> additionalParams = new ArrayMap<>(2);
        additionalParams.put("utm_source", "android-searchlib-suggest");
        String trendUrl = response.getUrl();
        if (trendUrl != null) {
            additionalParams.put("utm_trend", trendUrl);
        }
        return additionalParams;
    }
}
