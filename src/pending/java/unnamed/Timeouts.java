package unnamed;

import kotlin.time.DurationUnit;

public abstract class Timeouts
{
    public static final int shortTimeoutMs;
    public static final int longTimeoutMs;

    static
    {
        DurationCompanion companion = Duration.b;
        DurationUnit seconds = DurationUnit.SECONDS;
        long shortDuration = TimeUtils.R(10, seconds);
        DurationUnit millis = DurationUnit.MILLISECONDS;
        // 10 s is 10000 ms. The long result is clamped to the int range before the cast, so the
        // cast cannot wrap.
        shortTimeoutMs = (int) MathUtils.clamp(Duration.i(shortDuration, millis), -2147483648L, 2147483647L);

        // 30 s is 30000 ms, clamped the same way.
        longTimeoutMs = (int) MathUtils.clamp(Duration.i(TimeUtils.R(30, seconds), millis), -2147483648L, 2147483647L);

        MathUtils.clamp(Duration.i(TimeUtils.R(3, seconds), millis), -2147483648L, 2147483647L);
    }
}
