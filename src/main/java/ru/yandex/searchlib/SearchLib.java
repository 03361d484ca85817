/*
 * Starts the library once per main process: it builds the SearchLibImpl, publishes it for
 * getInstance, then wires deep-link handlers, informer consumers, the popup search UI and delayed
 * startup tasks onto it. The instance is published and initLatch released before the wiring, so
 * calls such as getInstance().clidManager inside init already see it. init must run on a thread
 * with a Looper, as Application.onCreate does, because it posts delayed tasks through new
 * Handler().
 */
package ru.yandex.searchlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import debugflags.DebugFlags;
import debugflags.DebugSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import ru.yandex.common.clid.MaxVersionApplicationChangedListener;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.CommonSearchlibDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManagerImpl;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkHandler;
import ru.yandex.searchlib.informers.BarInformersConsumerSettings;
import ru.yandex.searchlib.informers.BarWithInformersSettings;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.NoInformersSettings;
import ru.yandex.searchlib.search.PopupSearchUi;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.PrefsHacks$1;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * You should call {@link #init(android.app.Application, StatEventReporter, SearchLibConfiguration)} method in your
 * Application subclass, then you'll be able to use common instance of Library at any time.
 * See {@link #getInstance()} method.
 */
public class SearchLib extends SearchLibCommon {

    static {
        // Runs once when the class loads and clears the background logger's logger and event
        // listener together while holding its lock.
        final BackgroundLoggerWrapper e = SearchLibInternalCommon.backgroundLogger;
        synchronized (e.lock) {
            e.logger = null;
            e.eventListener = null;
        }
    }

    public static void init(final Application application, final StatEventReporter statEventReporter,
                            final SearchLibConfiguration configuration) {
        if (configuration.checkProcessName) {
            // Skips initialization outside the application's main process
            String processName = null;
            BufferedReader reader = null;
            try {
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes, and trim
                // strips the trailing NULs. The main process reads as e.g. com.example.app and
                // passes the package check below, while com.example.app:remote fails it and init
                // returns. An unreadable name leaves processName null, and init goes on.
                final File cmdline = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
                if (cmdline.exists()) {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdline), "UTF-8"));
                    final String line = reader.readLine();
                    if (line != null) {
                        processName = line.trim();
                    }
                }
            } catch (IOException e) {
                // Process name stays unknown
            } finally {
                Utils.closeQuietly(reader);
            }
            if (processName != null && !processName.equals(application.getPackageName())) {
                return;
            }
        }
        if (SearchLibCommon.impl != null) {
            // Already initialized
            return;
        }
        // Nothing here holds a lock, so the second check throws rather than overwriting an
        // instance that another init call published while this one was constructing.
        final SearchLibImpl impl = new SearchLibImpl(application, configuration);
        if (SearchLibCommon.impl != null) {
            throw new IllegalStateException("init called twice");
        }
        SearchLibCommon.impl = impl;
        // Releases threads blocked in SearchLibContentProvider.awaitInitialization.
        SearchLibCommon.initLatch.countDown();

        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is passed to the new one together with the notification
        // preferences.
        Thread.setDefaultUncaughtExceptionHandler(new PrefsHacks$1(defaultHandler, impl.notificationPreferences));
        impl.executor.execute(new BaseSearchLibImpl$3(impl));
        getInstance().clidManager.initAsync();
        impl.metricaLogger.reporter = statEventReporter;
        final MaxVersionApplicationChangedListener maxVersionListener = new MaxVersionApplicationChangedListener(
                impl.application, impl.metricaLogger, impl.notificationPreferences, impl.clidManager,
                impl.localPreferencesHelper);
        impl.clidManager.maxVersionListeners.add(maxVersionListener);
        // new Handler() binds to the calling thread's Looper, so the task runs on that thread
        // about 100 ms later. On a thread without a Looper this constructor throws
        // RuntimeException.
        new Handler().postDelayed(new BaseSearchLibImpl$1(impl), 100L);
        final DeepLinkHandlerManagerImpl deepLinkHandlerManager =
                (DeepLinkHandlerManagerImpl) impl.deepLinkHandlerManager;
        // The common handler is registered with a null authority, unlike the notification and
        // searchui handlers below, whose keys LaunchActivity looks up from a link's authority.
        deepLinkHandlerManager.register(null, new CommonSearchlibDeepLinkHandler(impl.deepLinkSettings));
        if (impl.widgetComponents != null) {
            for (final WidgetComponent widget : impl.widgetComponents) {
                widget.getInfoProvider().registerDeepLinkHandlers(deepLinkHandlerManager);
            }
        }
        final BaseNotificationDeepLinkHandler notificationHandler =
                impl.new StandaloneNotificationDeepLinkHandlerProvider()
                        .createHandler(new BaseNotificationDeepLinkHandler.HandlerListener.EmptyListener());
        deepLinkHandlerManager.register("notification", notificationHandler);

        final Context context = impl.application;
        final String packageName = context.getPackageName();
        // The bar's settings enter the consumer list first, then each widget's non-null settings.
        // A widget returning null settings also skips setupInformers.
        final BarInformersConsumerSettings barInformersSettings = new BarInformersConsumerSettings(context,
                new NoInformersSettings(), new BarWithInformersSettings(impl.informersSettings, impl.trendSettings),
                impl.notificationPreferences, impl.clidManager, packageName);
        impl.informersConsumers.consumerSettings.settingsList.add(barInformersSettings);
        final List<WidgetComponent> widgets = impl.widgetComponents;
        if (widgets != null) {
            for (final WidgetComponent widget : widgets) {
                final InformersSettings widgetInformersSettings =
                        widget.getInfoProvider().getInformersSettings(impl.application);
                if (widgetInformersSettings != null) {
                    impl.informersConsumers.consumerSettings.settingsList.add(widgetInformersSettings);
                    widget.setupInformers(impl.application);
                }
            }
            // Widget initialization runs 2000 ms later on this thread's Looper whenever the
            // configuration has a widget list, even an empty one.
            new Handler().postDelayed(new WidgetsInitRunnable(impl, widgets), 2000L);
        }

        // The cast requires the configured SearchUi to be a PopupSearchUi; any other type throws
        // ClassCastException here. The engine and clid manager are set on it before the searchui
        // handler reads them back.
        final PopupSearchUi searchUi = (PopupSearchUi) impl.searchUi;
        searchUi.searchEngine = impl.searchEngine;
        final SearchUiStat searchUiStat = new SearchUiStat(SearchLibInternalCommon.getMetricaLogger());
        searchUi.clidManager = SearchLibInternalCommon.getClidManager();
        final IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
        final SearchUiDeepLinkHandler searchUiHandler = new SearchUiDeepLinkHandler(searchUi.clidManager,
                searchUi.searchEngine, searchUiStat, idsProvider, searchUi.launchStrategyBuilder);
        deepLinkHandlerManager.register("searchui", searchUiHandler);

        final DebugSettings debugSettings = DebugFlags.settings;
        debugSettings.enabled = true;
        debugSettings.verbose = false;

        // Comes last, once the bar and widget settings are in informersConsumers, the object the
        // updater was built with in SearchLibImpl.
        impl.informersUpdater.initialize(new BaseSearchLibImpl$2(impl));
    }
}
