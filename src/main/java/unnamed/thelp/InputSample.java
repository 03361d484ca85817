package unnamed.thelp;

import java.util.List;

/**
 * One timed segment as TranslateHelpers.emitSegment/emitRangeSegments hand it on (the shape of a
 * decoded subtitle event: its items, start offset and duration). Those helpers are not called by the start.
 */
public final class InputSample {
    public final List items;
    public final long start;
    public final long duration;

    public InputSample(List items, long start, long duration) {
        this.items = items;
        this.start = start;
        this.duration = duration;
    }
}
