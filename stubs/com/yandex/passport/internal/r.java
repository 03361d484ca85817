// Stand-in for the sign-in library's crash handler: it reports nothing and hands every crash to the handler it wraps.
package com.yandex.passport.internal;

import io.appmetrica.analytics.IReporterYandex;

public final class r implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public r(Thread.UncaughtExceptionHandler previous, IReporterYandex reporter) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        this.previous.uncaughtException(thread, throwable);
    }
}
