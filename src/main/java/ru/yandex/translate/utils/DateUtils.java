package ru.yandex.translate.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wall-clock time helpers; both values jump if the user changes the device clock.
 */
public final class DateUtils {

    public static long getCurrentTimeMillis() {
        // Same value as System.currentTimeMillis(), at the cost of one Date allocation.
        return new Date().getTime();
    }

    public static Timestamp getCurrentTimestamp() {
        return new Timestamp(getCurrentTimeMillis());
    }

    public static long getCurrentTimeSeconds() {
        // Integer division truncates, e.g. 12,999 ms gives 12 s.
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * The text form of dates kept in the database, in local time, e.g. "2017-07-14 02:40:00".
     */
    private static final String DB_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A null or unreadable string gives null.
     */
    public static Timestamp parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new Timestamp(new SimpleDateFormat(DB_DATE_PATTERN, Locale.US).parse(date).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat(DB_DATE_PATTERN, Locale.US).format(new Date(timeMillis));
    }

    public static String formatCurrentDate() {
        return formatDate(getCurrentTimeMillis());
    }

    /**
     * Another name for getCurrentTimeMillis.
     */
    public static long currentTimeMillis() {
        return getCurrentTimeMillis();
    }

    /**
     * Another name for getCurrentTimeMillis; the history table keeps its change times in
     * milliseconds.
     */
    public static long getCurrentTime() {
        return getCurrentTimeMillis();
    }

    /**
     * Another name for formatCurrentDate.
     */
    public static String currentDateString() {
        return formatCurrentDate();
    }

    /**
     * Whole days from the first time to the second (both in milliseconds), rounded down; negative
     * when the second is earlier.
     */
    public static long getDaysBetween(long fromMillis, long toMillis) {
        long days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(toMillis - fromMillis);
        return (toMillis - fromMillis) % java.util.concurrent.TimeUnit.DAYS.toMillis(1) < 0 ? days - 1 : days;
    }
}
