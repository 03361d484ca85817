package unnamed.tsk;

import unnamed.TimePoint;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds (not the unnamed.TimeUtils other files name). */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The moment at the given milliseconds, as tag 3 stamps the clock's reading. */
    public static TimePoint fromMillis(long millis) {
        return new TimePoint(millis);
    }
}
