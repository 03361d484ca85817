package com.yandex.promolib;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.IdentifierProvider;

/**
 *  <pre>
 *      Library configuration object, uses builder pattern
 *
 *      Sample usage:
 *      <code>
 *          YPLConfiguration defaultConfig = new YPLConfiguration();
 *
 *          YPLConfig config = new YPLConfig.Builder()
 *          .withAnalyticsTracker(tracker)
 *          .withStartupClientIdentifiersProvider(identifierProvider)
 *          .withConfig(defaultConfig).build();
 *      </code>
 *  </pre>
 */
public class YPLConfig {
    /**
     * Copied from the builder at build time; later builder changes do not affect a built config.
     */
    final AppAnalyticsTracker analyticsTracker;
    final IdentifierProvider identifierProvider;
    final YPLConfiguration yplConfiguration;

    YPLConfig(Builder builder) {
        analyticsTracker = builder.mAnalyticsTracker;
        identifierProvider = builder.mIdentifierProvider;
        yplConfiguration = builder.mConfiguration;
    }

    public static class Builder {
        AppAnalyticsTracker mAnalyticsTracker;
        IdentifierProvider mIdentifierProvider;
        YPLConfiguration mConfiguration;

        /**
         * Tracker and identifier provider are required; the configuration may be left null.
         */
        public YPLConfig build() {
            if (mAnalyticsTracker == null) {
                throw new IllegalArgumentException("Tracker is empty!");
            }
            if (mIdentifierProvider == null) {
                throw new IllegalArgumentException("IdentifierProvider is empty!");
            }
            return new YPLConfig(this);
        }

        /**
         * Sets the analytics tracker.
         *
         * @param tracker Implementation of AppAnalyticsTracker
         *
         * @return Builder
         */
        public Builder withAnalyticsTracker(AppAnalyticsTracker tracker) {
            mAnalyticsTracker = tracker;
            return this;
        }

        public Builder withStartupClientIdentifiersProvider(IdentifierProvider provider){
            mIdentifierProvider = provider;
            return this;
        }

        /**
         * Sets a custom library configuration.
         *
         * @param configuration User configuration object
         */
        public Builder withConfig(YPLConfiguration configuration) {
            this.mConfiguration = configuration;
            return this;
        }

    }
}
