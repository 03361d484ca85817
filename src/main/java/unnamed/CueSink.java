package unnamed;

/**
 * Takes the subtitle cues a parser produces, one timed batch at a time.
 */
public interface CueSink {
    void onCues(TimedCues cues);
}
