/*
 * Holds the dependencies for retrieving examples: the application context, JSON adapter factory,
 * JSON cache and network executor provider.
 */
package ru.yandex.searchlib.examples;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.NetworkExecutorProvider;

public class ExamplesRetriever {
    /**
     * One day in milliseconds, 86400000.
     */
    private static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);

    private final Context appContext;
    private final JsonAdapterFactory jsonAdapterFactory;
    private final JsonCache jsonCache;
    private final NetworkExecutorProvider networkExecutorProvider;

    public ExamplesRetriever(Context context, JsonAdapterFactory jsonAdapterFactory,
                             JsonCache jsonCache, NetworkExecutorProvider
                                     networkExecutorProvider) {
        // Keeps the application context rather than the given one, so a short-lived context such
        // as an activity is not held by this object.
        this.appContext = context.getApplicationContext();

        this.jsonAdapterFactory = jsonAdapterFactory;
        this.jsonCache = jsonCache;
        this.networkExecutorProvider = networkExecutorProvider;
    }

}
