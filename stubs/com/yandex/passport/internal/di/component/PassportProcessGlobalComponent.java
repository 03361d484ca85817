// Stand-in for the sign-in library's process component: only the reporter the host's setup asks it for, and the analytics tracker passport's logger reports exceptions to.
package com.yandex.passport.internal.di.component;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;

import io.appmetrica.analytics.IReporterYandex;

public interface PassportProcessGlobalComponent {
    IReporterYandex getMetricaReporter();

    AnalyticsTrackerWrapper getAnalyticsTrackerWrapper();
}
