package unnamed;

/**
 * The timeline of the media a player plays: its windows and periods.
 */
public abstract class PlaybackTimeline {
    public abstract int getPeriodCount();
}
