package ru.yandex.searchlib.deeplinking;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.stat.MetricaLogger;

public class StandaloneNotificationDeepLinkHandler extends BaseNotificationDeepLinkHandler {
    public final SearchEngine searchEngine;
    public final UiConfig uiConfig;
    public final ClidManager clidManager2;

    public StandaloneNotificationDeepLinkHandler(SearchEngine searchEngine, InformersSettings informersSettings,
                                                 ClidManager clidManager, MetricaLogger metricaLogger, UiConfig uiConfig,
                                                 MainInformersLaunchStrategyBuilder launchStrategyBuilder, NotificationConfig notificationConfig,
                                                 HandlerListener handlerListener) {
        super(clidManager, metricaLogger, informersSettings, launchStrategyBuilder, notificationConfig, handlerListener);
        this.searchEngine = searchEngine;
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
