package ru.yandex.searchlib;

import ru.yandex.searchlib.json.JsonReaderJsonAdapterFactory;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.json.TypedJsonAdapter;
import ru.yandex.searchlib.informers.InformersJsonCache;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.promo.InternalCreativeProvider;
import ru.yandex.searchlib.promo.PromoManager;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.search.suggest.SuggestSource;
import ru.yandex.searchlib.search.suggest.YandexSuggestSourceFactory;
import ru.yandex.searchlib.startup.StartupHelper;

/**
 * The standalone library's access point for its own components; it offers everything
 * SearchLibInternalCommon does.
 */
public class SearchLibInternal extends SearchLibInternalCommon {

    private static volatile StandaloneJsonAdapterFactory jsonAdapterFactory;

    private static volatile StartupHelper startupHelper;

    private static volatile SuggestSource suggestSource;

    private static volatile PromoManager promoManager;

    /**
     * How often the install promo may show: after more than 3 main-screen launches, at most 3
     * times, and at least a week after it was last closed.
     */
    // GUESS: no configuration in the tree gives these values
    private static final PromoConfig DEFAULT_PROMO_CONFIG = new PromoConfig() {
        @Override
        public long getInterval() {
            return 7L * 24 * 60 * 60 * 1000;
        }

        @Override
        public int getMaxCount() {
            return 3;
        }

        @Override
        public int getShowCount() {
            return 3;
        }
    };

    /**
     * The JSON adapters of the standalone library (history, typed search items, config,
     * suggest and informers responses). Created on first use and shared by every caller.
     */
    public static StandaloneJsonAdapterFactory getJsonAdapterFactory() {
        StandaloneJsonAdapterFactory factory = jsonAdapterFactory;
        if (factory == null) {
            synchronized (SearchLibInternal.class) {
                factory = jsonAdapterFactory;
                if (factory == null) {
                    factory = new JsonReaderJsonAdapterFactory();
                    jsonAdapterFactory = factory;
                }
            }
        }
        return factory;
    }

    /** The search engine of the running library; needs an initialized library. */
    public static SearchEngine getSearchEngine() {
        return SearchLibCommon.getInstance().getSearchEngine();
    }

    /**
     * The startup helper (uuid, device id and the values of the startup request) of the running
     * library; created on first use, so it needs an initialized library.
     */
    public static StartupHelper getStartupHelper() {
        StartupHelper helper = startupHelper;
        if (helper == null) {
            synchronized (SearchLibInternal.class) {
                helper = startupHelper;
                if (helper == null) {
                    helper = new StartupHelper(SearchLibCommon.getInstance().application,
                            getLocalPreferencesHelper(), getBackgroundExecutor(),
                            new NetworkExecutorProvider() {
                                @Override
                                public com.yandex.searchlib.network2.RequestExecutorFactory getRequestExecutorFactory() {
                                    return SearchLibInternalCommon.getRequestExecutorFactory();
                                }
                            });
                    startupHelper = helper;
                }
            }
        }
        return helper;
    }

    /**
     * Where the search screen's suggestions come from: the library's suggest address with the
     * application's ids and clid. Created on first use; needs an initialized library.
     */
    public static SuggestSource getSuggestSource() {
        SuggestSource source = suggestSource;
        if (source == null) {
            synchronized (SearchLibInternal.class) {
                source = suggestSource;
                if (source == null) {
                    source = new YandexSuggestSourceFactory().createSuggestSource(
                            SearchLibCommon.getInstance().application, getStartupHelper(), getClidManager());
                    suggestSource = source;
                }
            }
        }
        return source;
    }

    private static final SearchLibInternal INSTANCE = new SearchLibInternal();

    /** The shared accessor, for callers that reach the components through an instance. */
    public static SearchLibInternal getInstance() {
        return INSTANCE;
    }

    /**
     * The adapter that reads and writes the search items kept in the search history; the class
     * to read is given on each call.
     */
    public TypedJsonAdapter<BaseSearchItem> getJsonAdapter() {
        return getJsonAdapterFactory().getTypedSearchItemAdapter();
    }

    /**
     * The manager of the install promo (when to show it, what the user did with it), with the
     * library's own creative. Created on first use; needs an initialized library.
     */
    public static PromoManager getPromoManager() {
        PromoManager manager = promoManager;
        if (manager == null) {
            synchronized (SearchLibInternal.class) {
                manager = promoManager;
                if (manager == null) {
                    manager = new PromoManager(SearchLibCommon.getInstance().application,
                            getStartupHelper(), getStatCounterSender(), getMetricaLogger(),
                            getNotificationPreferences(), DEFAULT_PROMO_CONFIG,
                            new InternalCreativeProvider());
                    promoManager = manager;
                }
            }
        }
        return manager;
    }

    /**
     * The informers data in the library's JSON cache, where the informers update stores what it
     * fetched. Needs an initialized library.
     */
    public static InformersJsonCache getInformerCache() {
        return new InformersJsonCache(getJsonCache());
    }
}
