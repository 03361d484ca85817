/*
 * Forwards analytics reports to a DataSender as strings, each tagged with an action name that says
 * what kind of report it is. Every method catches any Throwable, so a failure to build or send a
 * report never reaches the caller and nothing is returned to show it.
 */
package io.appmetrica.analytics.rtmwrapper.internal;

import io.appmetrica.analytics.rtm.internal.client.DataSender;
import io.appmetrica.analytics.rtm.internal.client.ReporterDescriptor;
import io.appmetrica.analytics.rtm.internal.client.Utils;
import io.appmetrica.analytics.rtmwrapper.impl.a;

import org.json.JSONObject;

public class RtmClientWrapper implements IRtmClientWrapper {

    private final DataSender dataSender;

    public RtmClientWrapper(a holder) {
        dataSender = holder.a();
    }

    /**
     * Builds the DataSender from the reporter, wrapped in ServiceReporterProviderWrapper, and a
     * descriptor of the package name and mode, then hands it to the holder constructor inside a
     * new a.
     */
    public RtmClientWrapper(final RtmServiceReporter rtmServiceReporter,
                            String packageName, boolean revilMode) {
        this(
            new a(
                new DataSender(
                    new ServiceReporterProviderWrapper(rtmServiceReporter),
                    new ReporterDescriptor(packageName, revilMode)
                )
            )
        );
    }

    @Override
    public void reportEvent(JSONObject params) {
        try {
            // A null params throws NullPointerException here, which is swallowed, so nothing is
            // sent.
            dataSender.sendData(params.toString(), "io.appmetrica.analytics.rtm.REPORT_EVENT");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void reportError(JSONObject params) {
        try {
            dataSender.sendData(params.toString(), "io.appmetrica.analytics.rtm.REPORT_ERROR");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void reportException(String message, Throwable exception) {
        try {
            // The payload is a JSON object with message and a shrunk stack trace; org.json's put
            // removes a key whose value is null.
            dataSender.sendData(
                new JSONObject()
                    .put("message", message)
                    .put("exception", Utils.getShrunkStacktrace(exception))
                    .toString(),
                "io.appmetrica.analytics.rtm.REPORT_EXCEPTION"
            );
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void reportException(String message, String exception) {
        try {
            dataSender.sendData(
                new JSONObject()
                    .put("message", message)
                    .put("exception", exception)
                    .toString(),
                "io.appmetrica.analytics.rtm.REPORT_EXCEPTION"
            );
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void updateRtmConfig(String rtmConfig) {
        try {
            // Sent as the raw string, with no JSON wrapping, unlike the other reports.
            dataSender.sendData(rtmConfig, "io.appmetrica.analytics.rtm.UPDATE_RTM_CONFIGURATION");
        } catch (Throwable ignored) {
        }
    }
}
