package ru.yandex.translate.utils;

import java.util.Date;

/**
 * Wall-clock time helpers; both values jump if the user changes the device clock.
 */
public final class DateUtils {

    public static long getCurrentTimeMillis() {
        // Same value as System.currentTimeMillis(), at the cost of one Date allocation.
        return new Date().getTime();
    }

    public static long getCurrentTimeSeconds() {
        // Integer division truncates, e.g. 12,999 ms gives 12 s.
        return System.currentTimeMillis() / 1000L;
    }

}
