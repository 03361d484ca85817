package unnamed;

import java.util.List;

/**
 * Subtitle cues with the time they start at and how long they last, both in microseconds. A time
 * that is not known is -9223372036854775807L.
 */
public final class TimedCues {

    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
