/*
 * Carries the values SearchLib.init builds the library from; the constructor forwards all
 * seventeen to the base configuration. The Builder constructor picks defaults for the speech
 * engine providers, search engine factory, splash launcher and bar reporting mode. build() then
 * derives the splash configuration, voice engine and informers updater factory for whatever is
 * still unset, before creating the configuration.
 */
package ru.yandex.searchlib;

import android.app.Application;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersUpdaterFactory;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.informers.YandexInformersUpdaterFactory;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.json.InformerDataJsonAdapterFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngineFactory;
import ru.yandex.searchlib.search.engine.YandexSearchEngineFactory;
import ru.yandex.searchlib.speechengine.GoogleSpeechApiEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechManager;
import ru.yandex.searchlib.splash.BarAndWidgetSplashLauncher;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.voice.YandexVoiceEngineFactory;
import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * Configuration for {@link ru.yandex.searchlib.SearchLib#init(android.app.Application, StatEventReporter, SearchLibConfiguration)}
 */
@SuppressWarnings("LocalCanBeFinal")
public class SearchLibConfiguration extends BaseStandaloneSearchLibConfiguration {
    public SearchLibConfiguration(final boolean checkProcessName,
                           final SearchUi searchUi,
                           final RequestExecutorFactory requestExecutorFactory,
                           final SearchEngineFactory searchEngineFactory,
                           final SearchLibCommunicationConfig bugReportConfig,
                           final NotificationConfig notificationsConfig,
                           final StandaloneVoiceEngine voiceEngine,
                           final IdsProvider idsProvider,
                           final UiConfig uiConfig,
                           final SplashConfig splashConfig,
                           final List<WidgetComponent> widgets,
                           final SplashLauncher splashLauncher,
                           final boolean reportBarDataChangesOnly,
                           final InformersUpdaterFactory informersUpdaterFactory,
                           final Collection<InformersProvider> informersProviders,
                           final TrendConfig trendConfig,
                           final TimeMachine timeMachine) {
        super(checkProcessName, searchUi, requestExecutorFactory, searchEngineFactory, bugReportConfig, notificationsConfig,
                voiceEngine, idsProvider, uiConfig, splashConfig, widgets, splashLauncher, reportBarDataChangesOnly,
                informersUpdaterFactory, informersProviders, trendConfig, timeMachine);
    }

    public static class Builder extends BaseStandaloneSearchLibConfiguration.BaseBuilder<Builder, SearchLibConfiguration> {
        /**
         * Insertion-ordered providers handed to the SpeechManager in build(). Null when no default
         * provider exists.
         */
        public LinkedHashSet<SpeechEngineProvider> speechEngineProviders = null;

        /**
         * When null, build() uses a new YandexVoiceEngineFactory. Ignored whenever voiceEngine is
         * set.
         */
        public YandexVoiceEngineFactory voiceEngineFactory = null;

        /**
         * Passed to the YandexInformersUpdaterFactory that build() creates. Not used when
         * informersUpdaterFactory is set.
         */
        public MainInformersRetrieverFactory informersRetrieverFactory = null;

        public Builder() {
            // Collects the non-null default speech engine providers
            final SpeechEngineProvider[] providers = {GoogleSpeechApiEngineProvider.getInstance()};
            // Counting first sizes the set exactly. A non-null Google provider gives a set of one,
            // while a null one leaves speechEngineProviders null rather than an empty set.
            int count = 0;
            for (final SpeechEngineProvider provider : providers) {
                if (provider != null) {
                    count++;
                }
            }
            if (count > 0) {
                if (speechEngineProviders == null) {
                    speechEngineProviders = new LinkedHashSet<>(count);
                } else {
                    speechEngineProviders.clear();
                }
                for (final SpeechEngineProvider provider : providers) {
                    if (provider != null) {
                        speechEngineProviders.add(provider);
                    }
                }
            } else {
                speechEngineProviders = null;
            }
            // SearchLibImpl casts searchEngineFactory to YandexSearchEngineFactory, so replacing
            // this default with another factory type makes that cast throw ClassCastException.
            searchEngineFactory = new YandexSearchEngineFactory();
            splashLauncher = new BarAndWidgetSplashLauncher();
            reportBarDataChangesOnly = false;
        }

        /** The application the defaults that need a context are made for. */
        public Application application = null;

        /** The JSON format of the main informers response. */
        // GUESS: kept for the main informers retriever; no MainInformersRetrieverFactory in the
        // tree reads it yet, so informersRetrieverFactory stays as set.
        public InformerDataJsonAdapterFactory<InformersDataResponse> informersJsonAdapterFactory = null;

        /**
         * Only read by build() for the default splash configuration; left null, no
         * DefaultSplashConfig is made.
         */
        public final Builder setApplication(final Application application) {
            this.application = application;
            return this;
        }

        public final Builder setInformersJsonAdapterFactory(
                final InformerDataJsonAdapterFactory<InformersDataResponse> informersJsonAdapterFactory) {
            this.informersJsonAdapterFactory = informersJsonAdapterFactory;
            return this;
        }

        /**
         * Splash tracing: a set splashConfig is used as is; unset with an application, it becomes
         * DefaultSplashConfig(application); with both unset, null is passed on. An explicit
         * voiceEngine wins over any factory. The default updater factory takes
         * informersRetrieverFactory and notificationConfig as they stand when build() runs.
         */
        public final SearchLibConfiguration build() {
            // GUESS: without a splash configuration of its own the application gets the one its
            // manifest or resources give (DefaultSplashConfig).
            final SplashConfig splash = splashConfig != null || application == null
                    ? splashConfig : new DefaultSplashConfig(application);
            // GUESS: the voice engine is made from the speech engine providers collected above,
            // by the Yandex factory unless another one is set.
            final StandaloneVoiceEngine engine = voiceEngine != null ? voiceEngine
                    : (voiceEngineFactory != null ? voiceEngineFactory : new YandexVoiceEngineFactory())
                            .createVoiceEngine(new SpeechManager(speechEngineProviders));
            // SearchLibImpl casts the informers updater factory to YandexInformersUpdaterFactory.
            final InformersUpdaterFactory updaterFactory = informersUpdaterFactory != null ? informersUpdaterFactory
                    : new YandexInformersUpdaterFactory(informersRetrieverFactory, notificationConfig);
            // Every value not derived above passes straight through from the builder's fields.
            return new SearchLibConfiguration(checkProcessName, searchUi, requestExecutorFactory, searchEngineFactory,
                    bugReportConfig, notificationConfig, engine, idsProvider, uiConfig, splash, widgets, splashLauncher,
                    reportBarDataChangesOnly, updaterFactory, informersProviders, trendConfig, timeMachine);
        }
    }
}
