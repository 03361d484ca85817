/*
 * Two scheduling checks. shouldShowOnStart compares the time since the last on-start showing, read
 * from preferences, with a stored interval given in seconds. isInSchedule tests whether the
 * current time falls inside a trigger's optional absolute start and end window and, if ranges are
 * given, inside one of its daily time-of-day ranges.
 */
package unnamed;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ShowFrequencyChecker {
    public final StorageHolder storage;

    public ShowFrequencyChecker(StorageHolder preferences) {
        this.storage = preferences;
    }

    public final boolean shouldShowOnStart() {
        long currentTimeMillis = System.currentTimeMillis();
        StorageHolder preferences = this.storage;
        long lastShown = preferences.prefs.getLong("last_time_shown_on_start", 0L);
        // For example, last shown at 1,000,000 ms with an interval of 600 s returns false until
        // 1,600,000 ms. When nothing is stored, both values default to 0 and the method returns
        // true.
        if (currentTimeMillis - lastShown < TimeUnit.SECONDS.toMillis(preferences.prefs.getLong("interval_between_showing_on_start", 0L))) {
            return false;
        }
        return true;
    }

    public static boolean isInSchedule(UpdateTrigger config) {
        Long start = config.getStartTime();
        long startTime = 0;
        if (start != null) {
            startTime = start.longValue();
        }
        Long end = config.getEndTime();
        long endTime = 0;
        if (end != null) {
            endTime = end.longValue();
        }
        // A start or end of 0 counts as unset. With no start, no end and no range list there is no
        // restriction, so the result is true.
        if (startTime != 0 || endTime != 0 || config.getTimeRanges() != null) {
            long nowSeconds = Calendar.getInstance().getTimeInMillis() / 1000L;
            // The comparison uses epoch seconds. An end below 1 means open-ended, and a set end is
            // exclusive.
            if (startTime <= nowSeconds && (1L > endTime || endTime > nowSeconds)) {
                // Seconds since midnight UTC: for example, 90061 s after the epoch gives 3661,
                // which is 01:01:01. Each range is then tested as start inclusive, end exclusive.
                int timeOfDay = (int) Math.floorMod(nowSeconds, 86400L);
                List ranges = config.getTimeRanges();
                if (ranges == null) {
                    return true;
                }
                // An empty range list skips the loop and falls through to false, so it matches no
                // time of day.
                if (!(ranges instanceof Collection) || !((Collection) ranges).isEmpty()) {
                    Iterator iterator = ((Iterable) ranges).iterator();
                    while (iterator.hasNext()) {
                        TimeRange range = (TimeRange) iterator.next();
                        long rangeStart = range.startTime;
                        long rangeEnd = range.endTime;
                        long time = timeOfDay;
                        if (rangeStart <= time && time < rangeEnd) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }
}
