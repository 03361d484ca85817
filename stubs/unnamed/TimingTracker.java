// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

import java.util.EnumMap;

/** Start and stop times of SDK phases; the stand-in keeps them and reports nowhere. */
public class TimingTracker {
    private final EnumMap<TimingEvent, Long> started = new EnumMap<>(TimingEvent.class);

    public synchronized void start(TimingEvent event) {
        started.put(event, android.os.SystemClock.elapsedRealtime());
    }

    public synchronized void stop(TimingEvent event) {
        started.remove(event);
    }
}
