/*
 * Forwards RTM report bundles to an EventToReporterProxy. The proxy is either passed in directly
 * or built from a crash-directory provider, a context, an executor and a default-values provider.
 */
package io.appmetrica.analytics.rtmwrapper;

import android.content.Context;
import android.os.Bundle;

import io.appmetrica.analytics.rtm.service.EventToReporterProxy;
import io.appmetrica.analytics.rtmwrapper.impl.b_2;

import java.util.concurrent.Executor;

public class RtmServiceWrapper implements IRtmServiceWrapper {

    public RtmServiceWrapper(RtmCrashesDirectoryProvider rtmCrashesDirectoryProvider,
                             Context context,
                             Executor reportExecutor,
                             RtmDefaultValuesProvider defaultValuesProvider) {
        this(new EventToReporterProxy(
                new CrashesDirectoryProviderWrapper(rtmCrashesDirectoryProvider),
                context,
                reportExecutor,
                new b_2(defaultValuesProvider)
        ));
    }

    public RtmServiceWrapper(EventToReporterProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void reportData(Bundle data) {
        // Any Throwable from the proxy, Errors included, is caught and dropped, so reportData
        // never throws to its caller.
        try {
            mProxy.reportData(data);
        } catch (Throwable throwable) {
        }
    }

    private final EventToReporterProxy mProxy;
}
