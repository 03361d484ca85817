// Stand-in for the maker's analytics SDK (AppMetrica RTM error event): builds an empty event, sends nothing.
package io.appmetrica.analytics;

/**
 * The message and every builder setting are ignored, so build gives an empty event, unlike the
 * real SDK's.
 */
public final class RtmErrorEvent {
    private RtmErrorEvent() {
    }

    public static Builder newBuilder(String message) {
        return new Builder();
    }

    public enum ErrorLevel {
        ERROR,
        FATAL
    }

    public static final class Builder {
        public Builder withUrl(String url) {
            return this;
        }

        public Builder withSource(String source) {
            return this;
        }

        public Builder withVersion(String version) {
            return this;
        }

        public Builder withService(String service) {
            return this;
        }

        public Builder withAdditional(String additional) {
            return this;
        }

        public Builder withErrorLevel(ErrorLevel errorLevel) {
            return this;
        }

        public Builder withStacktrace(String stacktrace) {
            return this;
        }

        public RtmErrorEvent build() {
            return new RtmErrorEvent();
        }
    }
}
