// Stand-in for the maker's analytics SDK (AppMetrica RTM config): builds an empty config, sends nothing.
package io.appmetrica.analytics;

/**
 * The builder ignores every setting and builds an empty config, whereas the real SDK's config
 * keeps them.
 */
public final class RtmConfig {
    private RtmConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public enum Environment {
        PRODUCTION
    }

    public static final class Builder {
        public Builder withProjectName(String projectName) {
            return this;
        }

        public Builder withUserAgent(String userAgent) {
            return this;
        }

        public Builder withEnvironment(Environment environment) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig();
        }
    }
}
