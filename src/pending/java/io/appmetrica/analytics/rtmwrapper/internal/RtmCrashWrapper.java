/*
 * Hands crash reports to an ExceptionProcessor, built either directly or from a context and a
 * crashes-directory provider. Any Throwable raised while processing is swallowed.
 */
package io.appmetrica.analytics.rtmwrapper.internal;

import android.content.Context;

import io.appmetrica.analytics.rtm.internal.client.ExceptionProcessor;

/**
 * Класс-обёртка, использующийся для краш репортов.
 *
 */
public class RtmCrashWrapper implements IRtmCrashWrapper {

    private final ExceptionProcessor exceptionProcessor;

    public RtmCrashWrapper(ExceptionProcessor exceptionProcessor) {
        this.exceptionProcessor = exceptionProcessor;
    }

    public RtmCrashWrapper(
            final RtmCrashesDirectoryProvider crashesDirectoryProvider,
            final Context context) {
        // The directory provider is adapted through CrashesDirectoryProviderWrapper before the
        // processor gets it.
        this(new ExceptionProcessor(
                context,
                new CrashesDirectoryProviderWrapper(crashesDirectoryProvider)
        ));
    }

    @Override
    public void reportException(String message, Throwable crash) {
        // Swallowing everything keeps a failing crash report from throwing again inside the crash
        // path.
        try {
            exceptionProcessor.onException(message, crash);
        } catch (Throwable ignored) {
        }
    }

}
