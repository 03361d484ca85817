// Stand-in for the maker's analytics SDK (AppMetrica, com.yandex.metrica.PulseConfig): holds the settings only.
package com.yandex.metrica;

import android.content.Context;

/**
 * Holds just the context and histogram prefix given to newBuilder, copied in by build.
 */
public final class PulseConfig {
    public final Context context;
    public final String histogramPrefix;

    private PulseConfig(Builder builder) {
        this.context = builder.context;
        this.histogramPrefix = builder.histogramPrefix;
    }

    public static Builder newBuilder(Context context, String histogramPrefix) {
        return new Builder(context, histogramPrefix);
    }

    public static final class Builder {
        private final Context context;
        private final String histogramPrefix;

        private Builder(Context context, String histogramPrefix) {
            this.context = context;
            this.histogramPrefix = histogramPrefix;
        }

        public PulseConfig build() {
            return new PulseConfig(this);
        }
    }
}
