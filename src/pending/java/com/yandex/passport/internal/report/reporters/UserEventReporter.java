/*
 * Reports five user event types: UserEvent, UserErrorEvent, UserFlagEvent, UserActionEvent and
 * UserFailureEvent. Each one carries the uid's numeric value, a category and an action, and
 * isReportEnabled exposes the userEventReporting flag at descriptor index 31. reportUserEvent and
 * reportUserAction accept a null uid and pass a null value in its place. The other three read
 * uid.value directly, so they need a non-null uid. Extra fields such as details, errors, flags and
 * responses follow the common three in a fixed order per method.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportFieldParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.ReportValueParam;
import com.yandex.passport.internal.report.UserActionEvent;
import com.yandex.passport.internal.report.UserErrorEvent;
import com.yandex.passport.internal.report.UserEvent;
import com.yandex.passport.internal.report.UserFailureEvent;
import com.yandex.passport.internal.report.UserFlagEvent;

import java.util.ArrayList;

import unnamed.BaseReporter;
import kotlin.collections.CollectionsKt;

public final class UserEventReporter extends BaseReporter {
    public final FeatureFlags features;

    public UserEventReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        return ((Boolean)features.userEventReporting.getValue(features, FeatureFlags.delegatedProperties[31])).booleanValue();
    }

    public final void reportUserEvent(final Uid uid, final String category, final String action, final String source) {
        // A null uid becomes a null value rather than removing the parameter, so the list always
        // starts with three entries. Source is appended only when it is present, which gives four
        // entries.
        final ArrayList params = CollectionsKt.arrayListOf(new ReportParam[] { new KeyValueParam((uid != null) ? Long.valueOf(uid.value) : null), new ReportValueParam((byte)26, category), new ErrorReport((byte)13, action) });
        if (source != null) {
            params.add(new ErrorReport((byte)28, source, false));
        }
        reportEventWithItems(UserEvent.INSTANCE, params);
    }

    public final void reportUserError(final String category, final String action, final Uid uid, final Throwable error, final String details) {
        // The uid must be non-null here. The Throwable is wrapped in a ClientParam and placed
        // last, after details.
        reportEventWithParams(UserErrorEvent.INSTANCE, new KeyValueParam(Long.valueOf(uid.value)), new ReportValueParam((byte)26, category), new ErrorReport((byte)13, action), new ReportFieldParam((byte)11, details, false), new ClientParam(error));
    }

    public final void reportUserFlagEvent(final String category, final String action, final Uid uid, final boolean flag, final String details, final String response) {
        // The flag is wrapped in a ClientParam built with 12, and the response closes the list as
        // a ReportValueParam built with 21.
        reportEventWithParams(UserFlagEvent.INSTANCE, new KeyValueParam(Long.valueOf(uid.value)), new ReportValueParam((byte)26, category), new ErrorReport((byte)13, action), new ClientParam((byte)12, flag), new ReportFieldParam((byte)11, details, false), new ReportValueParam(response, (byte)21, (byte)0));
    }

    public final void reportUserAction(final Uid uid, final String category, final String action, final String reason) {
        // Like reportUserEvent, this tolerates a null uid. It is the only method here that puts a
        // field (the reason) between the uid and the category and action.
        reportEventWithParams(UserActionEvent.INSTANCE, new KeyValueParam((uid != null) ? Long.valueOf(uid.value) : null), new ErrorReport((byte)22, reason, false), new ReportValueParam((byte)26, category), new ErrorReport((byte)13, action));
    }

    public final void reportUserFailure(final Uid uid, final String category, final String action, final String details) {
        // Has the same leading uid, category and action as reportUserError, followed only by
        // details. The uid must be non-null.
        reportEventWithParams(UserFailureEvent.INSTANCE, new KeyValueParam(Long.valueOf(uid.value)), new ReportValueParam((byte)26, category), new ErrorReport((byte)13, action), new ReportFieldParam((byte)11, details, false));
    }
}
