package com.yandex.suggest;

import android.net.Uri;

import java.util.concurrent.CountDownLatch;

public class SuggestSdk {
    /**
     * Fixed endpoints for endings and history operations. They do not depend on the configured
     * suggest base URI.
     */
    public static final Uri suggestEndingsUri = Uri.parse("https://search.example/suggest/suggest-endings");
    public static final Uri suggestHistoryUri = Uri.parse("https://search.example/search/suggest-history");
    public static final Uri exportHistoryUri = Uri.parse("https://search.example/suggest/export-user-history");
    public static final Uri deleteTextUri = Uri.parse("https://search.example/suggest/suggest-delete-text");
    public static final Uri clearHistoryUri = Uri.parse("https://search.example/suggest/suggest-clear-history");
    public static final Uri importHistoryUri = Uri.parse("https://search.example/suggest/import-user-history");

    static {
        new CountDownLatch(1);
    }

    /**
     * Fields are passed by position. The order must match the SuggestProviderInternal.Parameters
     * constructor, and several share a type, so swaps would not fail to compile.
     */
    public static SuggestProvider createProvider(final SuggestConfiguration suggestConfiguration)  {
        return new SuggestProviderImpl(new SuggestProviderInternal.Parameters(
                suggestConfiguration.requestExecutorFactory,
                suggestConfiguration.suggestBaseUri,
                suggestConfiguration.jsonAdapterFactory,
                suggestConfiguration.suggestsSourceBuilder,
                suggestConfiguration.historyManager,
                suggestConfiguration.urlDecorator,
                suggestConfiguration.suggestFactory,
                suggestConfiguration.identityProvider,
                suggestConfiguration.sessionListener,
                suggestConfiguration.eventReporter,
                suggestConfiguration.statisticsSender,
                suggestConfiguration.localeProvider,
                suggestConfiguration.experimentProvider,
                suggestConfiguration.suggestsFilter,
                suggestConfiguration.regionProvider,
                suggestConfiguration.locationProvider,
                suggestConfiguration.richNavsConfiguration,
                suggestConfiguration.adsConfiguration,
                suggestConfiguration.factConfiguration,
                suggestConfiguration.turboAppConfiguration,
                suggestConfiguration.divConfiguration,
                suggestConfiguration.enrichmentConfiguration,
                suggestConfiguration.wordConfiguration,
                suggestConfiguration.textSuggestsConfiguration
        ));
    }
}
