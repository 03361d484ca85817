package com.yandex.suggest;

import android.net.Uri;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.RequestExecutorFactory;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.composite.SyncSuggestsSourceInteractorFactory;
import com.yandex.suggest.decorator.SuggestDecorator;
import com.yandex.suggest.experiments.ExperimentProvider;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.helpers.RefererProvider;
import com.yandex.suggest.prefetch.PrefetchManager;
import com.yandex.suggest.statistics.SessionStatisticsSenderFactory;
import com.yandex.suggest.vertical.VerticalConfig;
import com.yandex.suggest.vertical.VerticalConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything a suggest provider is made from (see {@link SuggestSdk#createProvider}). The client
 * fills a {@link Builder}, puts defaults into the values it left unset and passes them here in
 * this order.
 */
public class SuggestConfiguration {
    public final RequestExecutorFactory requestExecutorFactory;
    public final SessionStatisticsSenderFactory statisticsSenderFactory;
    public final Uri suggestEndingsUri;
    public final Uri suggestHistoryUri;
    public final Uri exportHistoryUri;
    public final Uri deleteTextUri;
    public final Uri clearHistoryUri;
    public final Uri importHistoryUri;
    public final JsonAdapterFactory<SuggestResponse> jsonAdapterFactory;
    /** The client's service name, sent as the srv parameter of suggest requests. */
    public final String srv;
    public final RandomGenerator randomGenerator;
    public final SuggestSearchContextFactory searchContextFactory;
    public final SuggestEventReporter eventReporter;
    public final SuggestsSourceBuilder suggestsSourceBuilder;
    public final SuggestFontProvider fontProvider;
    public final AppIdsProvider appIdsProvider;
    public final SyncSuggestsSourceInteractorFactory sourceInteractorFactory;
    public final ExecutorProvider executorProvider;
    public final SuggestDecorator urlDecorator;
    public final UrlConverter urlConverter;
    public final DefaultSuggestProvider defaultSuggestProvider;
    public final ExperimentProvider experimentProvider;
    public final PrefetchManager prefetchManager;
    public final ShowCounterManagerFactory showCounterManagerFactory;
    public final ClipboardDataManager clipboardDataManager;
    public final VerticalConfigProvider verticalConfigProvider;

    public SuggestConfiguration(final RequestExecutorFactory requestExecutorFactory,
                                final SessionStatisticsSenderFactory statisticsSenderFactory,
                                final Uri suggestEndingsUri,
                                final Uri suggestHistoryUri,
                                final Uri exportHistoryUri,
                                final Uri deleteTextUri,
                                final Uri clearHistoryUri,
                                final Uri importHistoryUri,
                                final JsonAdapterFactory<SuggestResponse> jsonAdapterFactory,
                                final String srv,
                                final RandomGenerator randomGenerator,
                                final SuggestSearchContextFactory searchContextFactory,
                                final SuggestEventReporter eventReporter,
                                final SuggestsSourceBuilder suggestsSourceBuilder,
                                final SuggestFontProvider fontProvider,
                                final AppIdsProvider appIdsProvider,
                                final SyncSuggestsSourceInteractorFactory sourceInteractorFactory,
                                final ExecutorProvider executorProvider,
                                final SuggestDecorator urlDecorator,
                                final UrlConverter urlConverter,
                                final DefaultSuggestProvider defaultSuggestProvider,
                                final ExperimentProvider experimentProvider,
                                final PrefetchManager prefetchManager,
                                final ShowCounterManagerFactory showCounterManagerFactory,
                                final ClipboardDataManager clipboardDataManager,
                                final VerticalConfigProvider verticalConfigProvider) {
        this.requestExecutorFactory = requestExecutorFactory;
        this.statisticsSenderFactory = statisticsSenderFactory;
        this.suggestEndingsUri = suggestEndingsUri;
        this.suggestHistoryUri = suggestHistoryUri;
        this.exportHistoryUri = exportHistoryUri;
        this.deleteTextUri = deleteTextUri;
        this.clearHistoryUri = clearHistoryUri;
        this.importHistoryUri = importHistoryUri;
        this.jsonAdapterFactory = jsonAdapterFactory;
        this.srv = srv;
        this.randomGenerator = randomGenerator;
        this.searchContextFactory = searchContextFactory;
        this.eventReporter = eventReporter;
        this.suggestsSourceBuilder = suggestsSourceBuilder;
        this.fontProvider = fontProvider;
        this.appIdsProvider = appIdsProvider;
        this.sourceInteractorFactory = sourceInteractorFactory;
        this.executorProvider = executorProvider;
        this.urlDecorator = urlDecorator;
        this.urlConverter = urlConverter;
        this.defaultSuggestProvider = defaultSuggestProvider;
        this.experimentProvider = experimentProvider;
        this.prefetchManager = prefetchManager;
        this.showCounterManagerFactory = showCounterManagerFactory;
        this.clipboardDataManager = clipboardDataManager;
        this.verticalConfigProvider = verticalConfigProvider;
    }

    /**
     * The values a client sets; those left null get defaults before the configuration is made.
     */
    public static class Builder {
        /** The client's service name (srv). */
        public final String a;
        /** The JSON adapter factory of suggest responses. */
        public JsonAdapterFactory<SuggestResponse> b;
        /** The suggest endings address. */
        public Uri c;
        /** The suggest history address. */
        public Uri d;
        /** The history export address. */
        public Uri e;
        /** The address that deletes one history text. */
        public Uri f;
        /** The history import address. */
        public Uri g;
        /** The address that clears the history. */
        public Uri h;
        /** The request executor factory. */
        public RequestExecutorFactory i;
        /** The session statistics sender factory. */
        public SessionStatisticsSenderFactory j;
        /** The source interactor factory. */
        public SyncSuggestsSourceInteractorFactory k;
        /** The random generator of request ids. */
        public RandomGenerator l;
        /** The search context factory. */
        public SuggestSearchContextFactory m;
        /** The suggests source builder of the default vertical. */
        public SuggestsSourceBuilder n;
        /** The font provider of suggest views. */
        public SuggestFontProvider o;
        /** The app ids provider. */
        public AppIdsProvider p;
        /** The referer provider the URL decorators use. */
        public RefererProvider q;
        /** The URL decorator of suggests. */
        public SuggestDecorator r;
        /** The URL converter of typed addresses. */
        public UrlConverter s;
        /** The default suggest provider. */
        public DefaultSuggestProvider t;
        /** The experiment provider. */
        public ExperimentProvider u;
        /** The executor provider. */
        public ExecutorProvider v;
        /** The prefetch manager of online requests. */
        public PrefetchManager w;
        /** The clipboard data manager. */
        public ClipboardDataManager x;
        /** The vertical configs by vertical name; "default" is required. */
        public final Map<String, VerticalConfig> y = new HashMap<>();

        public Builder(final String srv) {
            this.a = srv;
        }
    }
}
