package ru.yandex.searchlib.informers.trend;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.StatEventReporter;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * What a renderer needs to report a changed trend: the logger the event goes to and the
 * preferences that keep the last reported trend.
 */
public class TrendChangedReporter {

    @NonNull
    public final MetricaLogger statLogger;

    @NonNull
    public final LocalPreferencesHelper preferencesHelper;

    public TrendChangedReporter(@NonNull final StatEventReporter reporter,
                                @NonNull final LocalPreferencesHelper preferencesHelper) {
        this.statLogger = new MetricaLogger();
        this.statLogger.reporter = reporter;
        this.preferencesHelper = preferencesHelper;
    }
}
