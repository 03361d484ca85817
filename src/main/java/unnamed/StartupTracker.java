package unnamed;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * Records when each startup stage is reached, in milliseconds of uptime since the point the app
 * captured in its constructor. There is one tracker per process; the start given to the first
 * get call is the one kept.
 */
public final class StartupTracker {
    private static StartupTracker instance;

    public final long startUptimeMillis;
    public final Map<StartupStage, Long> stageMillis = new EnumMap<>(StartupStage.class);

    private StartupTracker(long startUptimeMillis) {
        this.startUptimeMillis = startUptimeMillis;
    }

    public static synchronized StartupTracker get(long startUptimeMillis) {
        if (instance == null) {
            instance = new StartupTracker(startUptimeMillis);
        }
        return instance;
    }

    public final synchronized void track(StartupStage stage) {
        stageMillis.put(stage, SystemClock.uptimeMillis() - startUptimeMillis);
    }
}
