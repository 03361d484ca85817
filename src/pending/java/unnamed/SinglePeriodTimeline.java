/*
 * Timeline with exactly one period, whose single window always describes the given item as a
 * placeholder.
 */
package unnamed;

public final class SinglePeriodTimeline extends PlaybackTimeline {

    public final PlaybackItem manifest;

    public SinglePeriodTimeline(PlaybackItem item) {
        this.manifest = item;
    }

    @Override
    public final PlaybackWindow getWindow(int windowIndex, PlaybackWindow window, long defaultPositionProjectionUs) {
        Object obj = PlaybackWindow.SINGLE_WINDOW_UID;
        // Each call ignores windowIndex and the projection argument and fills the caller's window
        // in place. The four non-zero long arguments are each one above Long.MIN_VALUE.
        window.set(this.manifest, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

}
