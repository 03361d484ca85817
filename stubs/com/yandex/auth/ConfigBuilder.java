// Stand-in for the account manager SDK's config builder (com.yandex.auth.ConfigBuilder): collects the settings into an AmConfig.
package com.yandex.auth;

import android.content.Context;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.StartupClientIdentifierProvider;

/**
 * Each setter stores its value and returns the same builder so calls chain; build passes the whole
 * builder to AmConfig, so anything never set stays at its default of null, false or zero.
 */
public final class ConfigBuilder {
    final Context context;
    final boolean production;
    final AmTypes.Service service;
    String clientId;
    String clientSecret;
    AmTypes.Theme theme;
    int authMode;
    AppAnalyticsTracker analyticsTracker;
    StartupClientIdentifierProvider identifierProvider;
    String uuid;
    String deviceId;
    boolean skipSingleAccount;
    boolean showSelectedAccount;
    boolean uidRequired;

    private ConfigBuilder(Context context, boolean production, AmTypes.Service service) {
        this.context = context;
        this.production = production;
        this.service = service;
    }

    /** A builder for the production environment. */
    public static ConfigBuilder getProdBuilder(Context context, boolean production, AmTypes.Service service) {
        return new ConfigBuilder(context, production, service);
    }

    public ConfigBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ConfigBuilder setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public ConfigBuilder setTheme(AmTypes.Theme theme) {
        this.theme = theme;
        return this;
    }

    public ConfigBuilder setAuthMode(int authMode) {
        this.authMode = authMode;
        return this;
    }

    public ConfigBuilder setAnalyticsTracker(AppAnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
        return this;
    }

    public ConfigBuilder setIdentifierProvider(StartupClientIdentifierProvider identifierProvider) {
        this.identifierProvider = identifierProvider;
        return this;
    }

    public ConfigBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public ConfigBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ConfigBuilder setSkipSingleAccount(boolean skipSingleAccount) {
        this.skipSingleAccount = skipSingleAccount;
        return this;
    }

    public ConfigBuilder setShowSelectedAccount(boolean showSelectedAccount) {
        this.showSelectedAccount = showSelectedAccount;
        return this;
    }

    public ConfigBuilder setUidRequired(boolean uidRequired) {
        this.uidRequired = uidRequired;
        return this;
    }

    public AmConfig build() {
        return new AmConfig(this);
    }
}
