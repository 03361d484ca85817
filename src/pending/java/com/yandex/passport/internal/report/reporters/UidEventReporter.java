/*
 * Reports uid-scoped events, with isEnabled tied to the uidEventReporting feature flag. Each of
 * the three methods builds a fixed list of parameters for its event and appends one key-value
 * parameter per entry of the caller's map through addParams. It then passes the list as an array
 * to report.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.collections.CollectionsKt;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.UidActionEvent;
import com.yandex.passport.internal.report.UidParamsEvent;
import com.yandex.passport.internal.report.UidTokenEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import unnamed.BaseViewState;

public final class UidEventReporter extends BaseViewState {
    public final Features features;

    public UidEventReporter(ReportSink reportSink, Features features) {
        super(reportSink, (byte) 15);
        this.features = features;
    }

    @Override
    public final boolean isEnabled() {
        Features features = this.features;
        return (Boolean) features.uidEventReporting.getValue(features, Features.delegatedProperties[14]);
    }

    /**
     * Parameter order is action text, uid, then the numeric value, followed by the map entries.
     */
    public final void reportUidAction(long value, Uid uid, String action, Map<String, String> map) {
        ArrayList params = CollectionsKt.arrayListOf(new ReportParam[]{new ErrorReport((byte) 28, action, false), new ClientParam(uid), new ExceptionReport(Long.valueOf(value), (byte) 0)});
        addParams(params, map);
        UidActionEvent event = UidActionEvent.INSTANCE;
        // toArray with a zero-length array returns a new array sized to the list, and copyOf hands
        // report a second copy as its varargs.
        ReportParam[] array = (ReportParam[]) params.toArray(new ReportParam[0]);
        report(event, Arrays.copyOf(array, array.length));
    }

    /**
     * The uid comes first here, then the token text, then the numeric value.
     */
    public final void reportUidToken(long value, Uid uid, String token, Map<String, String> map) {
        ArrayList params = CollectionsKt.arrayListOf(new ReportParam[]{new ClientParam(uid), new ClientParam((byte) 18, token), new ExceptionReport(Long.valueOf(value), (byte) 0)});
        addParams(params, map);
        UidTokenEvent event = UidTokenEvent.INSTANCE;
        ReportParam[] array = (ReportParam[]) params.toArray(new ReportParam[0]);
        report(event, Arrays.copyOf(array, array.length));
    }

    /**
     * Takes the uid before the value, unlike the other two methods, and sends only these two fixed
     * parameters plus the map entries.
     */
    public final void reportUid(Uid uid, long value, Map<String, String> map) {
        ArrayList params = CollectionsKt.arrayListOf(new ReportParam[]{new ClientParam(uid), new ExceptionReport(Long.valueOf(value), (byte) 0)});
        addParams(params, map);
        UidParamsEvent event = UidParamsEvent.INSTANCE;
        ReportParam[] array = (ReportParam[]) params.toArray(new ReportParam[0]);
        report(event, Arrays.copyOf(array, array.length));
    }

    /**
     * Appends entries in the map's own iteration order, and an empty map adds nothing. A null
     * value becomes the text "null" through String.valueOf, but the map itself must be non-null.
     */
    public static void addParams(ArrayList list, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            list.add(new KeyValueParam(key, String.valueOf(value), (byte) 0));
        }
    }
}
