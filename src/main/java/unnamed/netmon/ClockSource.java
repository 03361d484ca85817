package unnamed.netmon;

import kotlin.jvm.functions.Function0;

/** The wall clock: invoke() gives the current time in milliseconds since the epoch. */
public final class ClockSource implements Function0 {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
