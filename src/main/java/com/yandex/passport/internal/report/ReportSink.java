package com.yandex.passport.internal.report;

/**
 * Where the sign-in library's reporters send their events; each reporter hands it to BaseReporter
 * as its delegate.
 */
public interface ReportSink {
}
