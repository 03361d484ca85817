/*
 * Implements PassportProperties with no behaviour of its own. The collection and client-builder
 * getters return whatever was assigned to the matching public field, and every other getter
 * returns a fixed null, false or empty value. Nothing is copied, so callers share the very objects
 * stored in the fields, and a field left unassigned makes its getter return null.
 */
package com.yandex.passport.internal.properties;

import okhttp3.OkHttpClient;

import com.yandex.passport.api.LoginConfiguration;
import com.yandex.passport.api.PassportProperties;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class StubPassportProperties implements PassportProperties {
    public List sessions;
    public LinkedHashMap labels;
    public Map extras;
    public com.yandex.passport.internal.network.ClientCredentials stashRecord;
    public OkHttpClient.Builder tracker;
    public Map metadata;
    /**
     * A LinkedHashMap, so getHeaders yields entries in insertion order to whoever iterates it.
     */
    public LinkedHashMap headers;
    public List emails;
    public List phones;

    @Override
    public final String getApplicationVersion() {
        return null;
    }

    @Override
    public final OkHttpClient.Builder getTracker() {
        return this.tracker;
    }

    @Override
    public final String getApplicationId() {
        return null;
    }

    @Override
    public final String getDeviceId() {
        return null;
    }

    @Override
    public final String getDistributionChannel() {
        return null;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final List getSessions() {
        return this.sessions;
    }

    @Override
    public final boolean isWhiteLabel() {
        // Always false here, as are isDebugEnabled and isTestEnvironment.
        return false;
    }

    @Override
    public final com.yandex.passport.api.Customization getCustomization() {
        return null;
    }

    @Override
    public final Locale getPreferredLocale() {
        return null;
    }

    @Override
    public final List getPhones() {
        return this.phones;
    }

    @Override
    public final Map getLabels() {
        return this.labels;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final String getBackendHost() {
        return null;
    }

    @Override
    public final Map getCustomParameters() {
        // This is the one map getter that never yields null. Kotlin's emptyMap is read-only, so
        // callers that try to put into it get UnsupportedOperationException.
        return MapsKt.emptyMap();
    }

    @Override
    public final Long getTimeoutMillis() {
        // Boxed and null here, so a caller unboxing it to long gets NullPointerException.
        return null;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final String getLegalRulesUrl() {
        return null;
    }

    @Override
    public final boolean isTestEnvironment() {
        return false;
    }

    @Override
    public final Map getMetadata() {
        return this.metadata;
    }

    @Override
    public final String getWebLoginUrl() {
        return null;
    }

    @Override
    public final LoginConfiguration getLoginConfiguration() {
        return null;
    }

    @Override
    public final com.yandex.passport.internal.network.ClientCredentials getStashRecord() {
        return this.stashRecord;
    }

    @Override
    public final Boolean getFallbackEnabled() {
        // A nullable Boolean, where null is distinct from false and unboxing it throws.
        return null;
    }

    @Override
    public final List getEmails() {
        return this.emails;
    }
}
