package unnamed;

/**
 * The swipe hint settings (the "swipe" object of the config's "smart_alerts" section) under the
 * names the input text watcher reads for its swipe tutorial: enabled; maxShows = show_max_times;
 * charThreshold = rec_length, the characters deleted before a deletion counts; triggerThreshold =
 * rec_reps, the counted deletions before the hint may show; intervalSeconds = repeat_after, the
 * pause after the last round of shows. SwipeSettings is the same object under the parser's names.
 */
public class SwipeTutorialConfig {
    public final boolean enabled;
    public final int maxShows;
    public final int charThreshold;
    public final int triggerThreshold;
    public final int intervalSeconds;

    public SwipeTutorialConfig(boolean enabled, int maxShows, int charThreshold, int triggerThreshold, int intervalSeconds) {
        this.enabled = enabled;
        this.maxShows = maxShows;
        this.charThreshold = charThreshold;
        this.triggerThreshold = triggerThreshold;
        this.intervalSeconds = intervalSeconds;
    }
}
