/*
 * Reports an ExtrasEvent built from a name, a source and a string map. isReportEnabled exposes the
 * extrasReporting flag at descriptor index 11. reportWithExtras starts the list with the name and
 * source. addMapEntries then appends one KeyValueParam per entry in the map's iteration order, and
 * the finished list is copied to an array for reportEventWithParams.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ExtrasEvent;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import unnamed.BaseReporter;
import kotlin.collections.CollectionsKt;

public final class ExtrasReporter extends BaseReporter {
    public final FeatureFlags features;

    public ExtrasReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    // Adds every map entry to the list as a key/value parameter.
    public static void addMapEntries(final ArrayList list, final Map map) {
        // Keys and values are cast to String, so a non-String entry throws ClassCastException. A
        // null value becomes the text "null" through String.valueOf. For example, {a=1, b=null}
        // adds (a, "1") and (b, "null").
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            list.add(new KeyValueParam(key, String.valueOf(value), (byte)0));
        }
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        return ((Boolean)features.extrasReporting.getValue(features, FeatureFlags.delegatedProperties[11])).booleanValue();
    }

    public final void reportWithExtras(final String source, final String name, final Map map) {
        // With an empty map, only these two leading parameters are reported.
        final ArrayList params = CollectionsKt.arrayListOf(new ReportParam[]{new KeyValueParam((byte)4, name), new ErrorReport((byte)28, source, false)});
        addMapEntries(params, map);
        // Passing an empty array lets toArray allocate one of the right size with the ReportParam
        // element type.
        reportEventWithParams(ExtrasEvent.INSTANCE, (ReportParam[]) params.toArray(new ReportParam[0]));
    }
}
