// Stand-in for the maker's analytics SDK (AppMetrica extended config): builds an empty config, sends nothing.
package io.appmetrica.analytics;

public final class AppMetricaYandexConfig {
    private AppMetricaYandexConfig() {
    }

    public static Builder newInternalConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        public Builder withPulseConfig(PulseConfig pulseConfig) {
            return this;
        }

        public Builder withAppOpenTrackingEnabled(boolean enabled) {
            return this;
        }

        public Builder withRevenueAutoTrackingEnabled(boolean enabled) {
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig();
        }
    }
}
