/*
 * Holds the seventeen values that a standalone library instance is built from, together with a
 * generic builder that collects them. The builder's public fields start at fixed defaults: the
 * process check is on, changes-only reporting is off, the time machine is TimeMachine.SYSTEM, and
 * every other field is null. Subclasses change these defaults in their constructors, and callers
 * can set the fields directly or through the chained setters. Each setter returns the subclass
 * type B, so a chain of calls keeps the subclass's own methods available.
 */
package ru.yandex.searchlib;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersUpdaterFactory;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngineFactory;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * Everything a standalone library instance is built from. Values are kept as given.
 */
public class BaseStandaloneSearchLibConfiguration {

    /** When true, init only runs in the application's main process. */
    public final boolean checkProcessName;

    public final SearchUi searchUi;

    public final RequestExecutorFactory requestExecutorFactory;

    public final SearchEngineFactory searchEngineFactory;

    public final SearchLibCommunicationConfig bugReportConfig;

    public final NotificationConfig notificationConfig;

    public final StandaloneVoiceEngine voiceEngine;

    public final IdsProvider idsProvider;

    public final UiConfig uiConfig;

    public final SplashConfig splashConfig;

    /** Null when the application has no widgets. */
    public final List<WidgetComponent> widgets;

    public final SplashLauncher splashLauncher;

    public final boolean reportBarDataChangesOnly;

    public final InformersUpdaterFactory informersUpdaterFactory;

    public final Collection<InformersProvider> informersProviders;

    public final TrendConfig trendConfig;

    /**
     * Never null when it comes from an untouched builder field, because the builder starts it at
     * TimeMachine.SYSTEM rather than null.
     */
    public final TimeMachine timeMachine;

    public BaseStandaloneSearchLibConfiguration(final boolean checkProcessName,
                                                final SearchUi searchUi,
                                                final RequestExecutorFactory requestExecutorFactory,
                                                final SearchEngineFactory searchEngineFactory,
                                                final SearchLibCommunicationConfig bugReportConfig,
                                                final NotificationConfig notificationConfig,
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
        // Each argument is stored as given, with no null checks and no copies. A null field left
        // in a builder therefore arrives here as null. The widgets list and the providers
        // collection stay shared with whoever passed them in, so later changes to them show
        // through this configuration.
        this.checkProcessName = checkProcessName;
        this.searchUi = searchUi;
        this.requestExecutorFactory = requestExecutorFactory;
        this.searchEngineFactory = searchEngineFactory;
        this.bugReportConfig = bugReportConfig;
        this.notificationConfig = notificationConfig;
        this.voiceEngine = voiceEngine;
        this.idsProvider = idsProvider;
        this.uiConfig = uiConfig;
        this.splashConfig = splashConfig;
        this.widgets = widgets;
        this.splashLauncher = splashLauncher;
        this.reportBarDataChangesOnly = reportBarDataChangesOnly;
        this.informersUpdaterFactory = informersUpdaterFactory;
        this.informersProviders = informersProviders;
        this.trendConfig = trendConfig;
        this.timeMachine = timeMachine;
    }

    /**
     * Collects the values of a configuration; subclasses set their defaults in their
     * constructors.
     */
    public static class BaseBuilder<B extends BaseBuilder<B, C>, C extends BaseStandaloneSearchLibConfiguration> {

        /**
         * The only field in the builder that defaults to true. A subclass or caller must set it to
         * false to allow init outside the main process.
         */
        public boolean checkProcessName = true;

        public SearchUi searchUi = null;

        public RequestExecutorFactory requestExecutorFactory = null;

        public SearchEngineFactory searchEngineFactory = null;

        public SearchLibCommunicationConfig bugReportConfig = null;

        public NotificationConfig notificationConfig = null;

        public StandaloneVoiceEngine voiceEngine = null;

        public IdsProvider idsProvider = null;

        public UiConfig uiConfig = null;

        public SplashConfig splashConfig = null;

        /**
         * Stays null until the first addWidget call, which keeps the configuration's rule that
         * null means no widgets. If a caller assigns an empty list directly, that rule no longer
         * holds and the configuration gets an empty list instead of null.
         */
        public List<WidgetComponent> widgets = null;

        public SplashLauncher splashLauncher = null;

        public boolean reportBarDataChangesOnly = false;

        public InformersUpdaterFactory informersUpdaterFactory = null;

        public Collection<InformersProvider> informersProviders = null;

        public TrendConfig trendConfig = null;

        /**
         * This default makes the library use the system clock unless a subclass supplies another
         * TimeMachine.
         */
        public TimeMachine timeMachine = TimeMachine.SYSTEM;

        /**
         * Every setter stores its value and returns this cast to B. The unchecked cast is correct
         * only when a subclass names itself as B, for example a Builder declared as extending
         * BaseBuilder<Builder, Config>. Otherwise a caller can get a ClassCastException at the
         * point where it uses the returned value.
         */
        @SuppressWarnings("unchecked")
        public final B setIdsProvider(final IdsProvider idsProvider) {
            this.idsProvider = idsProvider;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public final B setUiConfig(final UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public final B setSplashConfig(final SplashConfig splashConfig) {
            this.splashConfig = splashConfig;
            return (B) this;
        }

        /** Widgets are kept in the order they are added. */
        @SuppressWarnings("unchecked")
        public final B addWidget(final WidgetComponent widget) {
            // The list is created lazily here, so a builder that never receives a widget keeps
            // widgets null.
            if (widgets == null) {
                widgets = new ArrayList<>();
            }
            // No check is made for duplicates or null. If the same widget is added twice, it
            // appears twice in the list, in the order the calls were made.
            widgets.add(widget);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public final B setTrendConfig(final TrendConfig trendConfig) {
            this.trendConfig = trendConfig;
            return (B) this;
        }
    }
}
