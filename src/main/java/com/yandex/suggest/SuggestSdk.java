/*
 * Entry point that holds six fixed endpoint URIs and builds a suggest provider from a
 * SuggestConfiguration. createProvider copies the configuration into
 * SuggestProviderInternal.Parameters in two ways: some values through the constructor and the rest
 * as fields set afterwards. It then registers a source builder for the null source type and
 * constructs a SuggestProviderImpl from the filled parameters.
 */
package com.yandex.suggest;

import android.net.Uri;

import java.util.concurrent.CountDownLatch;

public class SuggestSdk {
    public static final Uri suggestEndingsUri = Uri.parse("https://search.example/suggest/suggest-endings");
    public static final Uri suggestHistoryUri = Uri.parse("https://search.example/search/suggest-history");
    public static final Uri exportHistoryUri = Uri.parse("https://search.example/suggest/export-user-history");
    public static final Uri deleteTextUri = Uri.parse("https://search.example/suggest/suggest-delete-text");
    public static final Uri clearHistoryUri = Uri.parse("https://search.example/suggest/suggest-clear-history");
    public static final Uri importHistoryUri = Uri.parse("https://search.example/suggest/import-user-history");

    static {
        new CountDownLatch(1);
    }

    public static SuggestProvider createProvider(final SuggestConfiguration suggestConfiguration)  {
        final SuggestProviderInternal.Parameters parameters = new SuggestProviderInternal.Parameters(
                suggestConfiguration.requestExecutorFactory,
                suggestConfiguration.urlDecorator,
                suggestConfiguration.eventReporter,
                suggestConfiguration.appIdsProvider,
                suggestConfiguration.clipboardDataManager,
                suggestConfiguration.fontProvider,
                suggestConfiguration.urlConverter,
                suggestConfiguration.verticalConfigProvider,
                suggestConfiguration.defaultSuggestProvider);
        // These three are assigned after construction but before the provider is created, so
        // SuggestProviderImpl receives them together with the constructor values.
        parameters.srv = suggestConfiguration.srv;
        parameters.experimentProvider = suggestConfiguration.experimentProvider;
        parameters.prefetchManager = suggestConfiguration.prefetchManager;
        // GUESS: sessions the provider opens itself (warm-up, history) have no source type and
        // use the default vertical's source builder. The parameters make their own executors and
        // generators, so the configuration's executorProvider and randomGenerator are not passed.
        parameters.sourceFactoryProvider.put(null,
                suggestConfiguration.verticalConfigProvider.getConfig("default").getSourceBuilder());
        // Each call builds a separate provider with its own parameters object.
        return new SuggestProviderImpl(parameters);
    }
}
