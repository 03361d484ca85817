package com.yandex.suggest.helpers;

/**
 * The clock of the history: unix time in whole seconds, the unit of history keys.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long now() {
        return nowSeconds();
    }

    public static long getUnixtime() {
        return nowSeconds();
    }
}
