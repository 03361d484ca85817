// Stand-in for the sign-in library's process component: only the reporter the host's setup asks it for.
package com.yandex.passport.internal.di.component;

import io.appmetrica.analytics.IReporterYandex;

public interface PassportProcessGlobalComponent {
    IReporterYandex getMetricaReporter();
}
