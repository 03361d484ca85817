// Stand-in for the maker's analytics SDK (io.appmetrica.analytics): the library adapter's config.
package io.appmetrica.analytics;

public final class AppMetricaLibraryAdapterConfig {
    public final boolean advIdentifiersTracking;

    AppMetricaLibraryAdapterConfig(boolean advIdentifiersTracking) {
        this.advIdentifiersTracking = advIdentifiersTracking;
    }

    public static Builder newConfigBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean advIdentifiersTracking;

        public Builder withAdvIdentifiersTracking(boolean enabled) {
            this.advIdentifiersTracking = enabled;
            return this;
        }

        public AppMetricaLibraryAdapterConfig build() {
            return new AppMetricaLibraryAdapterConfig(advIdentifiersTracking);
        }
    }
}
