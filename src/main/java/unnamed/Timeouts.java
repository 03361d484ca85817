/*
 * Converts 10 and 30 seconds to int milliseconds once, during class initialization, and exposes
 * them as constants.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class Timeouts
{
    public static final int shortTimeoutMs;
    public static final int longTimeoutMs;

    static
    {
        DurationUnit seconds = DurationUnit.SECONDS;
        long shortDuration = DurationUnitKt.convertDurationUnit(10L, seconds, DurationUnit.MILLISECONDS);
        DurationUnit millis = DurationUnit.MILLISECONDS;
        // coerceIn clamps to the int range before the cast so a long duration cannot wrap; 10 s
        // gives 10000.
        shortTimeoutMs = (int) RangesKt.coerceIn(shortDuration, -2147483648L, 2147483647L);

        longTimeoutMs = (int) RangesKt.coerceIn(DurationUnitKt.convertDurationUnit(30L, seconds, millis), -2147483648L, 2147483647L);

        RangesKt.coerceIn(DurationUnitKt.convertDurationUnit(3L, seconds, millis), -2147483648L, 2147483647L);
    }
}
