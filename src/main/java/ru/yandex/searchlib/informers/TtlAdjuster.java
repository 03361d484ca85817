package ru.yandex.searchlib.informers;

/**
 * Changes the lifetime of cached informer and trend data before it is checked (TrendRetriever
 * asks it whether its cache has expired).
 */
// GUESS: a hook for the host (or a debug setting) to shorten or lengthen cache lifetimes; the
// library's own one leaves them as they are.
public interface TtlAdjuster {

    /**
     * Leaves every lifetime as it is.
     */
    TtlAdjuster NONE = new TtlAdjuster() {
        @Override
        public long adjust(long ttlMillis) {
            return ttlMillis;
        }
    };

    /**
     * @return the lifetime to use, in milliseconds, for data whose own lifetime is ttlMillis
     */
    long adjust(long ttlMillis);
}
