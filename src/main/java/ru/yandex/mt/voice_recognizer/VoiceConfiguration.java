/*
 * Immutable settings for one recognition session: Builder gathers the values, and build copies
 * each into final fields, so later builder changes leave a built configuration unchanged.
 */
package ru.yandex.mt.voice_recognizer;

import android.content.Context;

/**
 * Settings of one recognition session, made with {@link Builder}.
 */
public final class VoiceConfiguration {

    public final String language;
    public final Context context;
    public final boolean partialResults;
    public final boolean preferOffline;
    public final boolean manualPunctuation;
    public final boolean disableAntimat;
    public final boolean continuous;

    VoiceConfiguration(Builder builder) {
        this.language = builder.language;
        this.context = builder.context;
        this.partialResults = builder.partialResults;
        this.preferOffline = builder.preferOffline;
        this.manualPunctuation = builder.manualPunctuation;
        this.disableAntimat = builder.disableAntimat;
        this.continuous = builder.continuous;
    }

    public static final class Builder {
        /**
         * Language is fixed when the builder is made; the other fields keep Java's defaults, null
         * and false, until set.
         */
        final String language;
        Context context;
        boolean partialResults;
        boolean preferOffline;
        boolean manualPunctuation;
        boolean disableAntimat;
        boolean continuous;

        public Builder(String language) {
            this.language = language;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPartialResults(boolean partialResults) {
            this.partialResults = partialResults;
            return this;
        }

        /**
         * Each call yields a new configuration holding the builder's values at that moment.
         */
        public VoiceConfiguration build() {
            return new VoiceConfiguration(this);
        }
    }
}
