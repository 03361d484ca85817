package ru.yandex.searchlib.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reports the applications the notification bar opens (searchlib_application_open with kind
 * "bar").
 */
public class BarApplicationLaunchStat implements ApplicationLaunchStat {

    @NonNull
    public final MetricaLogger metricaLogger;

    public BarApplicationLaunchStat(@NonNull final MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    @Override
    public final void logApplicationLaunch(@NonNull final String kind,
                                           @NonNull final String application,
                                           @NonNull final String source,
                                           @NonNull final String intentAction,
                                           @Nullable final String intentData) {
        // Like WidgetStat for the widget: every launch from the bar is logged as "bar".
        metricaLogger.logApplicationOpen("bar", application, source, intentAction, intentData);
    }
}
