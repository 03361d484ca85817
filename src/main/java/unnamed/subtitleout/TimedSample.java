package unnamed.subtitleout;

import java.util.List;

/**
 * Named only by SampleTask kind 1, which nothing builds: decoded subtitle cues (content) with
 * their start time (-9223372036854775807L when not known) and duration. The members it reads, no
 * body known.
 */
public abstract class TimedSample {
    public List content;
    public long startTime;
    public long duration;
}
