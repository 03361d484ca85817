// Stand-in for the sign-in library's background start-up task: there is nothing to start.
package com.yandex.passport.internal;

import android.content.Context;

import com.yandex.passport.internal.properties.PassportProperties;

import io.appmetrica.analytics.IReporterYandex;

public final class k implements Runnable {
    public k(PassportProperties properties, Context context, IReporterYandex reporter, byte kind) {
    }

    @Override
    public void run() {
    }
}
