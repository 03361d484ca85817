// Stand-in for the maker's analytics SDK (AppMetrica Pulse config): builds an empty config, sends nothing.
package io.appmetrica.analytics;

import android.content.Context;

public final class PulseConfig {
    private PulseConfig() {
    }

    public static Builder newBuilder(Context context, String histogramPrefix) {
        return new Builder();
    }

    public static final class Builder {
        public Builder addVariation(String name, String value) {
            return this;
        }

        public Builder withChannelId(int channelId) {
            return this;
        }

        public PulseConfig build() {
            return new PulseConfig();
        }
    }
}
