/*
 * Assembles the login configuration for the app. It creates an analytics tracker and a startup
 * identifier provider from the Application and hands both to YandexAuthConfigGenerator, which
 * reads device identifiers and builds the AmConfig. Each call creates fresh instances of all three
 * helpers.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.app.Application;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.metricawrapper.AppMetricaTrackersFactory;
import com.yandex.android.startup.identifier.metricawrapper.MetricaStartupClientIdentifierProvider;
import com.yandex.auth.AmConfig;

class YandexAccountManagerModule {
    AmConfig createConfig(Application application) {
        AppAnalyticsTracker analyticsTracker =
                AppMetricaTrackersFactory.a(application);

        MetricaStartupClientIdentifierProvider identifierProvider =
                new MetricaStartupClientIdentifierProvider(application);

        YandexAuthConfigGenerator configFactory =
                new YandexAuthConfigGenerator(application);
        return configFactory.buildConfig(analyticsTracker, identifierProvider);
    }
}
