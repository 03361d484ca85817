/*
 * Media3 Timeline with no state of its own, so every instance behaves the same way.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * The period and window counts are 0, lookups by index always throw, and getIndexOfPeriod
 * returns -1 for any object.
 */
public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        // A result of -1 says the uid is not in this timeline, for any object passed, including
        // null.
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period adPlaybackInfo, boolean z) {
        // No index is valid while getPeriodCount is 0, so the supplied Period is never filled.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
}
