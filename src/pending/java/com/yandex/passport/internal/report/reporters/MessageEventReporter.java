/*
 * Builds parameter lists for five kinds of report (an error message, a timed event, an analytics
 * event, a short event and an id event) and passes each to BaseReporter.reportEventWithParams.
 * isReportEnabled exposes the messageEventReporting flag at descriptor index 6. reportErrorMessage
 * is the only method that branches: it adds the uid only when present, and it also writes the
 * formatted text to the shared LoggerHolder logger. reportAnalyticsEvent and reportShortEvent both
 * report ShortEventType, but with different parameter sets.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorMessageEvent;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.IdEvent;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportFieldParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.ReportValueParam;
import com.yandex.passport.internal.report.ShortEventType;
import com.yandex.passport.internal.report.TimedEvent;

import java.util.ArrayList;

import unnamed.BaseReporter;
import kotlin.collections.CollectionsKt;

public final class MessageEventReporter extends BaseReporter {
    public final FeatureFlags features;

    public MessageEventReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        return ((Boolean)features.messageEventReporting.getValue(features, FeatureFlags.delegatedProperties[6])).booleanValue();
    }

    /**
     * The text goes through messageFormatter once for the report and again for the log line, so
     * the formatter runs twice when logging is on.
     */
    public final void reportErrorMessage(final MessageFormatter messageFormatter, final Uid uid, final String text) {
        final ArrayList params = CollectionsKt.arrayListOf(new ReportParam[] { new ReportValueParam(messageFormatter.format(text), (byte)18, (byte)0) });
        if (uid != null) {
            params.add(new ClientParam(uid));
        }
        // A null uid gives a report with one parameter; otherwise it has two.
        reportEventWithParams(ErrorMessageEvent.INSTANCE, (ReportParam[]) params.toArray(new ReportParam[0]));
        final Logger controller = LoggerHolder.logger;
        // The log write is skipped entirely when the logger says it is disabled, and the report
        // above is sent either way.
        if (LoggerHolder.logger.isEnabled()) {
            LoggerHolder.log(null, 2, 8, messageFormatter.format(text));
        }
    }

    public final void reportTimedEvent(final String message, final long duration, final String details, final String source) {
        // The order is fixed: source, message, details, the literal "false" in the field built
        // with 10, and then the duration boxed as a Long.
        reportEventWithParams(TimedEvent.INSTANCE, new ErrorReport((byte)28, source, false), new ClientParam((byte)18, message), new ReportFieldParam((byte)11, details, false), new ReportFieldParam((byte)10, "false", false), new ExceptionReport(Long.valueOf(duration), (byte)0));
    }

    public final void reportAnalyticsEvent(final long uidValue, final Long startedAt, final boolean flag, final AnalyticsEvent analyticsEvent, final Long duration) {
        // Unlike reportShortEvent, the field built with 10 carries the event's value as text (a
        // value of 3 gives "3") instead of "false". startedAt and duration are passed on as boxed
        // Longs with no checks.
        reportEventWithParams(ShortEventType.INSTANCE, new KeyValueParam(Long.valueOf(uidValue)), new ReportValueParam(startedAt), new ReportFieldParam((byte)24, flag), new ReportFieldParam((byte)11, analyticsEvent.name, false), new ReportFieldParam((byte)10, String.valueOf(analyticsEvent.value), false), new ExceptionReport(duration, (byte)0));
    }

    public final void reportShortEvent(final long duration, final String message, final String details) {
        // Uses the same parameters as reportTimedEvent minus the source, reported under
        // ShortEventType instead of TimedEvent.
        reportEventWithParams(ShortEventType.INSTANCE, new ClientParam((byte)18, message), new ReportFieldParam((byte)11, details, false), new ReportFieldParam((byte)10, "false", false), new ExceptionReport(Long.valueOf(duration), (byte)0));
    }

    public final void reportIdEvent(final String message, final String details, final Long duration) {
        // Matches reportShortEvent but is reported under IdEvent, and it takes the duration as a
        // Long object rather than a primitive, so it is passed on as given.
        reportEventWithParams(IdEvent.INSTANCE, new ClientParam((byte)18, message), new ReportFieldParam((byte)11, details, false), new ReportFieldParam((byte)10, "false", false), new ExceptionReport(duration, (byte)0));
    }
}
