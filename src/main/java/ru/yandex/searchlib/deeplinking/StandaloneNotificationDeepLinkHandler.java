/*
 * Extends BaseNotificationDeepLinkHandler with a search engine, a UI configuration and a builder
 * for the settings screen intent; all other arguments go to the superclass constructor. The two
 * constructors take the same eight arguments in a different order, and the second only forwards to
 * the first. The same SearchEngine is stored in both searchEngine and homepageUriProvider. The
 * ClidManager goes both to the superclass and to clidManager2.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.settings.BarSearchSettingsActivity;
import ru.yandex.searchlib.stat.MetricaLogger;

public class StandaloneNotificationDeepLinkHandler extends BaseNotificationDeepLinkHandler {
    public final SearchEngine searchEngine;
    public final UiConfig uiConfig;
    public final ClidManager clidManager2;

    /** Where the bar's logo leads when no search application opens it: the search engine's homepage. */
    public final SearchEngine homepageUriProvider;

    /** The entry point of the bar launch in progress. */
    public final EntryPointHolder entryPointHolder = new EntryPointHolder();

    /**
     * The screen the bar's settings button opens; none when the configuration turns the settings
     * off.
     */
    // GUESS: the bar's search settings screen, the only bar settings screen built so far
    public final SettingsIntentBuilder settingsIntentBuilder = new SettingsIntentBuilder() {
        @Override
        public Intent createIntent(Context context) {
            // The check runs on each createIntent call, so uiConfig is read at that moment. A null
            // uiConfig leaves the settings enabled; only an explicit disable returns null.
            if (uiConfig != null && !uiConfig.isSettingsEnabled()) {
                return null;
            }
            return new Intent(context, BarSearchSettingsActivity.class);
        }
    };

    public StandaloneNotificationDeepLinkHandler(SearchEngine searchEngine, InformersSettings informersSettings,
                                                 ClidManager clidManager, MetricaLogger metricaLogger, UiConfig uiConfig,
                                                 MainInformersLaunchStrategyBuilder launchStrategyBuilder, NotificationConfig notificationConfig,
                                                 HandlerListener handlerListener) {
        // The superclass receives the clid manager, logger, informer settings, strategy builder,
        // notification config and listener; only the engine and uiConfig are kept here.
        super(clidManager, metricaLogger, informersSettings, launchStrategyBuilder, notificationConfig, handlerListener);
        this.searchEngine = searchEngine;
        // homepageUriProvider and searchEngine are the same object, so a null engine leaves both
        // null.
        this.homepageUriProvider = searchEngine;
        this.clidManager2 = clidManager;
        this.uiConfig = uiConfig;
    }

    public StandaloneNotificationDeepLinkHandler(SearchEngine searchEngine, InformersSettings informersSettings,
                                                 ClidManager clidManager, MetricaLogger metricaLogger,
                                                 NotificationConfig notificationConfig,
                                                 MainInformersLaunchStrategyBuilder launchStrategyBuilder,
                                                 UiConfig uiConfig, HandlerListener handlerListener) {
        this(searchEngine, informersSettings, clidManager, metricaLogger, uiConfig, launchStrategyBuilder,
                notificationConfig, handlerListener);
    }
}
