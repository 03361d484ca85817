package ru.yandex.searchlib;

import ru.yandex.searchlib.json.JsonReaderJsonAdapterFactory;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.search.engine.SearchEngine;

/**
 * The standalone library's access point for its own components; it offers everything
 * SearchLibInternalCommon does.
 */
public class SearchLibInternal extends SearchLibInternalCommon {

    private static volatile StandaloneJsonAdapterFactory jsonAdapterFactory;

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
}
