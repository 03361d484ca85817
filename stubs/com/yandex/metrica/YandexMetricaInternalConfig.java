// Stand-in for the maker's analytics SDK (AppMetrica, com.yandex.metrica.YandexMetricaInternalConfig): holds the settings only.
package com.yandex.metrica;

/**
 * The installed-app flag starts true unless withInstalledAppCollecting clears it, and pulse config
 * stays null unless withPulseConfig sets it.
 */
public final class YandexMetricaInternalConfig {
    public final String apiKey;
    public final PulseConfig pulseConfig;
    public final boolean installedAppCollecting;

    private YandexMetricaInternalConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.pulseConfig = builder.pulseConfig;
        this.installedAppCollecting = builder.installedAppCollecting;
    }

    public static Builder newInternalConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private PulseConfig pulseConfig;
        private boolean installedAppCollecting = true;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withPulseConfig(PulseConfig pulseConfig) {
            this.pulseConfig = pulseConfig;
            return this;
        }

        public Builder withInstalledAppCollecting(boolean enabled) {
            this.installedAppCollecting = enabled;
            return this;
        }

        public YandexMetricaInternalConfig build() {
            return new YandexMetricaInternalConfig(this);
        }
    }
}
