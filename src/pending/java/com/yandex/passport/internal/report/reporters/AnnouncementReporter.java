/*
 * Turns an Announcement into a parameter list and reports it as an AnnouncementEvent through
 * BaseReporter.reportEventWithItems. isReportEnabled reads the announcementReporting flag at
 * descriptor index 18. The list always starts with an ErrorReport for the name and always ends
 * with a ClientParam for the details. Subject, reason and message sit between them only when they
 * are non-null, so one report holds two to five parameters.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.core.announcing.Announcement;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.AnnouncementEvent;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.ReportValueParam;

import java.util.ArrayList;

import unnamed.BaseReporter;
import kotlin.collections.CollectionsKt;

public final class AnnouncementReporter extends BaseReporter {
    public final FeatureFlags features;

    public AnnouncementReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        return ((Boolean)features.announcementReporting.getValue(features, FeatureFlags.delegatedProperties[18])).booleanValue();
    }

    public final void reportAnnouncement(final Announcement announcement) {
        // A mutable list is needed so that the optional fields below can be appended to it.
        final ArrayList params = CollectionsKt.arrayListOf(new ReportParam[] { new ErrorReport((byte)0, announcement.name, false) });
        final String subject = announcement.subject;
        if (subject != null) {
            params.add(new ReportValueParam(subject, (byte)24, (byte)0));
        }
        final String reason = announcement.reason;
        if (reason != null) {
            params.add(new ErrorReport((byte)22, reason, false));
        }
        final String message = announcement.message;
        if (message != null) {
            params.add(new ReportValueParam(message, (byte)18, (byte)0));
        }
        // The details field is added with no null check. For example, with only reason set, the
        // list is name, reason, details in that order.
        params.add(new ClientParam(announcement.details));
        reportEventWithItems(AnnouncementEvent.INSTANCE, params);
    }
}
