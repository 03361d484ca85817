/*
 * Keeps a start timestamp and whether the next report is the first, cold one. reportTimeToShow
 * acts only while startTime is set. It then switches to warm and clears startTime, so each
 * recorded start is handled once.
 */
package unnamed;

import android.os.SystemClock;

public final class StartupTimer {
    public final StartupReporter reporter;
    public Long startTime;
    public Long pendingTime;
    public boolean isColdStart;
    public boolean firstRun;

    public StartupTimer(StartupReporter reporter) {
        this.reporter = reporter;
        this.isColdStart = true;
        this.firstRun = true;
    }

    public final void reportTimeToShow() {
        if (startTime != null) {
            long timeMs = startTime;
            String startType = isColdStart ? "cold" : "warm";
            isColdStart = false;
            MetricsLogger logger = reporter.logger;
            "time_to_show_screen.".concat(startType);
            SystemClock.uptimeMillis();
            startTime = null;
        }
    }
}
