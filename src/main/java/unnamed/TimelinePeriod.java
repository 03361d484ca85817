package unnamed;

/**
 * A period of a timeline as the player's timeline lookups fill it (MediaSourceWrapper.periodFor,
 * SampleTask kind 2): the index of the window it belongs to. Only what those callers read.
 */
public final class TimelinePeriod {
    public int windowIndex;
}
