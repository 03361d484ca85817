// Stand-in for the sign-in library's launch options: this build has no login screen, so asking for its intent fails and nobody is signed in.
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.api.AuthLaunchOptions;

public final class AuthLaunchOptionsImpl implements AuthLaunchOptions {
    public final ReporterProvider reporterProvider;

    public AuthLaunchOptionsImpl(ReporterProvider reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Intent createIntent(Context context, Object callback) {
        throw new UnsupportedOperationException("sign-in is not available in this build");
    }
}
