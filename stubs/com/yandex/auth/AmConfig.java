// Stand-in for the account manager SDK's configuration (com.yandex.auth.AmConfig): holds what ConfigBuilder was given, talks to no server.
package com.yandex.auth;

import android.content.Context;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.StartupClientIdentifierProvider;

public final class AmConfig {
    final Context context;
    final boolean production;
    final AmTypes.Service service;
    final String clientId;
    final String clientSecret;
    final AmTypes.Theme theme;
    final int authMode;
    final AppAnalyticsTracker analyticsTracker;
    final StartupClientIdentifierProvider identifierProvider;
    final String uuid;
    final String deviceId;
    final boolean skipSingleAccount;
    final boolean showSelectedAccount;
    final boolean uidRequired;

    AmConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.production = builder.production;
        this.service = builder.service;
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.theme = builder.theme;
        this.authMode = builder.authMode;
        this.analyticsTracker = builder.analyticsTracker;
        this.identifierProvider = builder.identifierProvider;
        this.uuid = builder.uuid;
        this.deviceId = builder.deviceId;
        this.skipSingleAccount = builder.skipSingleAccount;
        this.showSelectedAccount = builder.showSelectedAccount;
        this.uidRequired = builder.uidRequired;
    }
}
