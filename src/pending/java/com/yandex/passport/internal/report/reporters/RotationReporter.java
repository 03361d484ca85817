/*
 * Reports token-rotation data, with isEnabled tied to the rotationReporting feature flag.
 * reportTokens sends a list of entries as one key-to-token map event. reportRotation sends a
 * single rotation with a number, two strings, a flag and optional extra text.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.collections.CollectionsKt;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.report.TokenRotationEvent;
import com.yandex.passport.internal.report.TokenRotationListEvent;
import com.yandex.passport.internal.rotation.RotationEntry;
import com.yandex.passport.internal.util.KeyFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BaseViewState;
import kotlin.collections.MapsKt;

public final class RotationReporter extends BaseViewState {
    public final Features features;

    public RotationReporter(ReportSink reportSink, Features features) {
        super(reportSink, (byte) 15);
        this.features = features;
    }

    @Override
    public final boolean isEnabled() {
        Features features = this.features;
        return (Boolean) features.rotationReporting.getValue(features, Features.delegatedProperties[23]);
    }

    /**
     * Keys are the formatted entry keys. If two entries format to the same key, the later token
     * replaces the earlier one, but the key keeps its first position in insertion order. An empty
     * list yields an empty map, which is still reported.
     */
    public final void reportTokens(List<RotationEntry> list) {
        TokenRotationListEvent event = TokenRotationListEvent.INSTANCE;
        // Kotlin's mapCapacity sizes the map so it need not resize. For 20 entries it gives 20 /
        // 0.75 + 1 = 27. For 5 entries it gives 7, which the floor below raises to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (RotationEntry entry : list) {
            linkedHashMap.put(String.valueOf(KeyFormatter.format(entry.key)), entry.token.value);
        }
        reportMap(event, linkedHashMap);
    }

    public final void reportRotation(long value, String firstValue, String secondValue, boolean flag, String extra) {
        ArrayList params = CollectionsKt.arrayListOf(new ReportParam[]{new KeyValueParam(Long.valueOf(value)), new StringParam((byte) 1, firstValue), new StringParam((byte) 2, secondValue), new ClientParam((byte) 12, flag)});
        // A null extra is left out, and the event then carries only the four fixed parameters.
        if (extra != null) {
            params.add(new ErrorReport((byte) 28, extra, false));
        }
        reportList(TokenRotationEvent.INSTANCE, params);
    }
}
