/*
 * A single shared Function1 that casts its argument to CommonUrl and returns that object's url
 * field. Any other argument type throws ClassCastException.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.url.CommonUrl;

import kotlin.jvm.functions.Function1;

// Maps a CommonUrl to its url value.
public final class ReporterUrlTransform implements Function1 {
    public static final ReporterUrlTransform INSTANCE;

    static {
        INSTANCE = new ReporterUrlTransform();
    }

    @Override
    public final Object invoke(final Object input) {
        return ((CommonUrl)input).url;
    }
}
