package unnamed;

/**
 * Reports screen statistics through the stats tracker, with the experiment flags and the screen
 * holder it reads (binding 8 of the three-input factory).
 */
public final class StatsScreenReporter {
    public final ActivityHolder flags;
    public final TranslateStatsTracker tracker;
    public final ScreenHolder screens;

    public StatsScreenReporter(ActivityHolder flags, TranslateStatsTracker tracker, ScreenHolder screens) {
        this.flags = flags;
        this.tracker = tracker;
        this.screens = screens;
    }
}
