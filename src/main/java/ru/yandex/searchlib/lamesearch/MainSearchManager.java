/*
 * Coordinates three search providers (history, suggestions, applications) for the search screen. A
 * query is trimmed, lowercased and passed to each enabled provider. A repeating timer on a
 * background thread polls the providers for new items, and a main-thread Handler turns each poll
 * into stored result arrays and preview adapter updates. The filteredItems and previewAdapters
 * tables, keyed by provider key, are the shared state, and the timer holds lock while it walks the
 * providers. Construction and onResume start the timer, onPause and onDestroy cancel it, and
 * onStart re-reads which providers are enabled and re-runs the activity's current query.
 */
package ru.yandex.searchlib.lamesearch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.StandalonePreferencesManager;
import ru.yandex.searchlib.informers.TrendRetriever;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.search.BaseSearchProvider;
import ru.yandex.searchlib.search.ISearchManager;
import ru.yandex.searchlib.search.applications.ApplicationsSearchProvider;
import ru.yandex.searchlib.search.history.HistorySearchProvider;
import ru.yandex.searchlib.search.suggest.SuggestionsSearchProvider;

class MainSearchManager implements ISearchManager {
    /**
     * Provider classes the user can switch on or off; the LinkedHashSet keeps insertion order, so
     * callers of getProviderClasses see suggestions before applications.
     */
    private static final Set<Class> sourceProviderClasses = new LinkedHashSet<>();
    /**
     * Keep synchronized communication here
     */
    final Object lock = new Object();
    /**
     * Adapters registered through setPreviewAdapter, keyed by provider key; a provider without an
     * adapter still has its results kept in filteredItems.
     */
    Hashtable<String, MainActivity.PreviewAdapter> previewAdapters;
    /**
     * Fixed order of history, suggestions, applications; getProvider and getCount index into this
     * list by group position.
     */
    ArrayList<BaseSearchProvider> providers;
    SuggestionsSearchProvider suggestionsProvider;
    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so messages sent
     * from the timer thread are handled there. Each message carries a provider key under "key".
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            // peekData returns null when no Bundle was attached, so the empty message sent by
            // onStart is skipped here.
            Bundle data = msg.peekData();
            if (data != null && data.containsKey("key")) {
                try {
                    String key = data.getString("key");
                    // Only keys with a registered adapter are published here; for any other key
                    // the lookup yields null and the exception is logged below.
                    BaseSearchProvider provider = previewAdapters.get(key).getSearchProvider();
                    publishResults(provider, provider.getFiltered());
                } catch (Throwable error) {
                    SearchLibInternalCommon.logException(error);
                }
            }
        }
    };
    PreferencesManager preferences;
    private final BaseSearchActivity activity;
    private final TrendRetriever trendRetriever;
    private HistorySearchProvider historyProvider;
    private ApplicationsSearchProvider applicationsProvider;
    /**
     * Latest published results per provider key, copied into arrays; they seed adapters registered
     * later and are read by isVoiceSearch.
     */
    private Hashtable<String, BaseSearchItem[]> filteredItems;
    private StandalonePreferencesManager standalonePreferences;
    private Timer refreshTimer;

    static {
        sourceProviderClasses.add(SuggestionsSearchProvider.class);
        sourceProviderClasses.add(ApplicationsSearchProvider.class);
    }

    MainSearchManager(BaseSearchActivity activity, TrendRetriever trendRetriever) {
        this.activity = activity;
        this.trendRetriever = trendRetriever;
        // Preferences must be loaded before initProviders, which reads each source's enabled flag
        // by class name.
        preferences = SearchLibInternalCommon.getPreferencesManager();
        standalonePreferences = new StandalonePreferencesManager(preferences);
        initProviders(activity);
    }

    private void initProviders(BaseSearchActivity activity) {
        providers = new ArrayList<>(3);
        historyProvider = new HistorySearchProvider(activity, trendRetriever);
        // History is always enabled; suggestions and applications follow the stored per-class
        // flags.
        historyProvider.setEnabled(true);
        providers.add(historyProvider);
        suggestionsProvider = new SuggestionsSearchProvider(activity);
        suggestionsProvider.setEnabled(preferences.isSourceEnabled(SuggestionsSearchProvider.class.getName()));
        providers.add(suggestionsProvider);
        applicationsProvider = new ApplicationsSearchProvider(activity);
        applicationsProvider.setEnabled(preferences.isSourceEnabled(ApplicationsSearchProvider.class.getName()));
        providers.add(applicationsProvider);
        filteredItems = new Hashtable<>(providers.size());
        previewAdapters = new Hashtable<>(providers.size());
        // The timer starts here, and onResume starts it again; startRefreshTimer cancels the old
        // timer first, so only one polling thread runs.
        startRefreshTimer();
    }

    static Set<Class> getProviderClasses() {
        return sourceProviderClasses;
    }

    /**
     * Polls every 750 ms with no initial delay, on the Timer's own thread.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        // needUpdatePreview is set only when a provider other than suggestions and
                        // history reports new items; in this list that is applications. For
                        // example, new application items send two messages: one for the
                        // applications key and one that republishes suggestions.
                        boolean needUpdatePreview = false;
                        for (BaseSearchProvider provider : providers) {
                            if (provider.hasNewItems()) {
                                if (!(provider instanceof SuggestionsSearchProvider) && !(provider instanceof HistorySearchProvider)) {
                                    needUpdatePreview = true;
                                }
                                // The filtered list is rebuilt and the flag cleared under lock
                                // before the message is posted. The handler then reads the updated
                                // getFiltered, and the next tick does not resend this provider
                                // unless new items arrive.
                                provider.updateFiltered();
                                provider.setHasNewItems(false);
                                Message msg = handler.obtainMessage(0);
                                Bundle b = new Bundle();
                                b.putString("key", provider.getKey());
                                msg.setData(b);
                                handler.sendMessage(msg);
                            }
                        }
                        if (needUpdatePreview) {
                            Message msg = handler.obtainMessage(0);
                            Bundle b = new Bundle();
                            b.putString("key", suggestionsProvider.getKey());
                            msg.setData(b);
                            handler.sendMessage(msg);
                        }
                    }
                } catch (Throwable error) {
                    // An exception escaping a TimerTask ends the Timer's thread and cancels all
                    // later ticks, so everything is caught and logged.
                    SearchLibInternalCommon.logException(error);
                }
            }
        }, 0, 750);
    }

    @Override
    public BaseSearchProvider getProvider(int groupPosition) {
        return providers.get(groupPosition);
    }

    @Override
    public void clearProviders() {
        // History is refilled at once. The other enabled providers are refilled 1000 ms later on
        // the handler, after the preferences are reloaded. History is skipped there because it was
        // already filled.
        historyProvider.fillCache();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    preferences.reload();
                    for (BaseSearchProvider p : providers) {
                        if (p.isEnabled() && !(p instanceof HistorySearchProvider))
                            p.fillCache();
                    }
                } catch (Throwable error) {
                    SearchLibInternalCommon.logException(error);
                }
            }
        }, 1000);
    }

    @Override
    public void updatePackageEntries(Context context, String packageName, String className) {
        for (BaseSearchProvider p : providers) {
            p.updatePackageEntries(context, packageName, className);
        }
        // If the package update left the history provider flagged with new items, the history
        // cache is rebuilt.
        if (historyProvider.hasNewItems()) {
            refreshHistoryCache();
        }
    }

    @Override
    public void doSearch(String query) {
        // The query is normalized once for all providers; "  Foo " becomes "foo".
        query = query.trim().toLowerCase();
        for (BaseSearchProvider p : providers) {
            if (p.isEnabled()) {
                p.doSearch(query, false);
            }
        }
    }

    @Override
    public void setPreviewAdapter(String key, MainActivity.PreviewAdapter adapter) {
        // The adapter is registered and then seeded with any results published before it existed.
        previewAdapters.put(key, adapter);
        BaseSearchItem[] items = filteredItems.get(key);
        if (items != null) {
            adapter.setItems(Arrays.asList(items));
        }
    }

    @Override
    public void openItem(BaseSearchItem item) {
        // The item is removed from standalone preferences and from the history cache. If
        // removeFromCache reports no in-place update, the whole history cache is rebuilt.
        standalonePreferences.removeItem(item);
        boolean isUpdated = historyProvider.removeFromCache(item);
        if (!isUpdated) {
            refreshHistoryCache();
        }
    }

    @Override
    public void handleItemClick(BaseSearchItem item, boolean addToBaseCache, boolean disableRefresh) {
        // The click is always recorded in history. The history cache is rebuilt when
        // addToBaseCache is false or the in-place add fails. Unless disableRefresh is set, every
        // adapter is then notified.
        standalonePreferences.addToHistory(item);
        if (addToBaseCache) {
            boolean isUpdated = historyProvider.addToCache(item);
            if (!isUpdated) {
                refreshHistoryCache();
            }
        } else {
            refreshHistoryCache();
        }
        if (!disableRefresh) {
            refresh();
        }
    }

    /**
     * Stores a provider's results and pushes them to its adapter. A null list becomes empty, so a
     * zero-length array is stored rather than no entry; isVoiceSearch counts that as no results.
     */
    public <SearchItem extends BaseSearchItem> void publishResults(BaseSearchProvider<SearchItem> provider, List<SearchItem> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        String key = provider.getKey();

        filteredItems.put(key, list.toArray(new BaseSearchItem[list.size()]));
        MainActivity.PreviewAdapter previewAdapter = previewAdapters.get(key);
        if (previewAdapter != null) {
            previewAdapter.setItems(list);
            // A history update notifies every adapter through refresh, not only the history
            // adapter.
            if (provider instanceof HistorySearchProvider) {
                refresh();
            }
        }
    }

    @Override
    public void setSearchEnabled(boolean isEnabled) {
        historyProvider.enableFirstTrend(isEnabled);
    }

    public MainActivity.PreviewAdapter getPreviewAdapter(String key) {
        return previewAdapters.get(key);
    }



    @Override
    public void onResume() {
        // The refresh timer is started on resume and cancelled again in onPause.
        startRefreshTimer();
    }

    @Override
    public void onPause() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot be scheduled again, which is why startRefreshTimer creates
            // a new one on resume.
            refreshTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Only enabled providers have their caches invalidated.
        for (BaseSearchProvider p : providers) {
            if (p.isEnabled()) {
                p.invalidateCache();
            }
        }
    }

    @Override
    public int getCount() {
        return providers.size();
    }

    /**
     * The history cache is invalidated, its stored results are dropped so a newly registered
     * adapter is not seeded with stale items, and the cache is then refilled.
     */
    public void refreshHistoryCache() {
        historyProvider.invalidateCache();
        if (filteredItems == null) {
            return;
        }
        // remove all history items if cache was cleared
        filteredItems.remove(historyProvider.getKey());
        historyProvider.fillCache();
    }

    @Override
    public void refresh() {
        // Notifies the adapter of each provider that has one; providers without an adapter are
        // skipped.
        final int count = getCount();
        for (int i = 0; i < count; i++) {
            final BaseSearchProvider provider = getProvider(i);
            final MainActivity.PreviewAdapter previewAdapter =
                    getPreviewAdapter(provider.getKey());
            if (previewAdapter != null) {
                previewAdapter.notifyItemsChanged();
            }
        }
    }

    @Override
    public void onStart() {
        // For each provider that can be disabled, under that provider's own lock: re-read its
        // enabled flag, drop its stored results, invalidate its cache and flag new items. The next
        // timer tick then refilters and republishes it. After that, an empty message is sent, the
        // activity's current query is searched again and all adapters are notified.
        int count = getCount();
        for (int i = 0; i < count; i++) {
            BaseSearchProvider p = getProvider(i);
            if (p.canBeDisabled()) {
                synchronized (p.lockObj) {
                    p.setEnabled(preferences.isSourceEnabled(p.getClass().getName()));
                    filteredItems.remove(p.getKey());
                    p.invalidateCache();
                    p.setHasNewItems(true);
                }
            }
        }
        handler.sendEmptyMessage(0);
        doSearch(activity.getQuery());
        refresh();
    }

    @Override
    public boolean isVoiceSearch() {
        // Returns true when any provider other than history and suggestions (here, applications)
        // has at least one published item. Providers that never published, or published an empty
        // array, count as having none.
        for (BaseSearchProvider provider : providers) {
            if (provider instanceof HistorySearchProvider
                    || provider instanceof SuggestionsSearchProvider) {
                continue;
            }
            BaseSearchItem[] items = filteredItems.get(provider.getKey());
            if (items != null && items.length > 0) {
                return true;
            }
        }
        return false;
    }
}
