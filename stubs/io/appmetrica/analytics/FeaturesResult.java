// Stand-in for the maker's analytics SDK (AppMetrica): the features the SDK reports; none without the SDK.
package io.appmetrica.analytics;

public final class FeaturesResult {
    /**
     * No SDK runs, so no SSL library feature is reported (null).
     */
    public Boolean getLibSslEnabled() {
        return null;
    }
}
