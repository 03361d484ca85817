// Stand-in for the sign-in library's analytics reporter factory: the reporter it gives sends nothing.
package com.yandex.passport.internal.report;

import android.content.Context;

import io.appmetrica.analytics.IReporterYandex;

public final class ld {
    private ld() {
    }

    public static IReporterYandex a(Context context) {
        return new IReporterYandex() {
            @Override
            public void putAppEnvironmentValue(String key, String value) {
            }
        };
    }

    /** Hands the device id to the given reporter; its reporters send nothing here. */
    public static void b(String deviceId, Object reporter) {
    }
}
