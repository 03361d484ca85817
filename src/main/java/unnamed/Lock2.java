package unnamed;

import java.util.Random;

/**
 * Named only by SampleTask kinds 0 and 2, PositionTracker and ModeSupplier (the player's playback
 * session manager, library code merged in), which nothing builds: the members they use, no body.
 * Callers lock on it while they resolve a session.
 */
public final class Lock2 {
    /** The source of random session ids (ModeSupplier). */
    public static final Random RANDOM = new Random();

    /** Scratch period the session lookups fill. */
    public final TimelinePeriod period = new TimelinePeriod();

    /** A playback session: its id. */
    public static final class Session {
        public String id;
    }

    /** The session of the media period in the window (SampleTask kind 2). */
    public Session sessionFor(int windowIndex, MediaPeriodId mediaPeriodId) {
        throw new UnsupportedOperationException("SampleTask kind 2: the session manager is not in the tree");
    }

    /** The id of the session of the media period in the timeline (SampleTask kind 0). */
    public String keyFor(PlaybackTimeline timeline, PeriodId mediaPeriodId) {
        throw new UnsupportedOperationException("SampleTask kind 0: the session manager is not in the tree");
    }
}
