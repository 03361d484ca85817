// Stand-in for the sign-in library's generated process component: it builds one that only hands back the reporter it was given.
package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.internal.properties.PassportProperties;

import io.appmetrica.analytics.IReporterYandex;

public final class DaggerPassportProcessGlobalComponent {
    private DaggerPassportProcessGlobalComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private IReporterYandex reporter;

        /**
         * The context is dropped here, whereas a Dagger-generated builder keeps each bound
         * instance and rejects null.
         */
        public Builder setApplicationContext(Context context) {
            return this;
        }

        public Builder setIReporterInternal(IReporterYandex reporter) {
            this.reporter = reporter;
            return this;
        }

        public Builder setProperties(PassportProperties properties) {
            return this;
        }

        /**
         * Nothing is checked here, unlike a Dagger-generated build(), which throws when a required
         * setter was skipped.
         */
        public PassportProcessGlobalComponent build() {
            final IReporterYandex metricaReporter = this.reporter;
            final com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper tracker = new com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper();
            return new PassportProcessGlobalComponent() {
                @Override
                public IReporterYandex getMetricaReporter() {
                    return metricaReporter;
                }

                @Override
                public com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper getAnalyticsTrackerWrapper() {
                    return tracker;
                }
            };
        }
    }
}
