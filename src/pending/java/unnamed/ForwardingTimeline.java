/*
 * Timeline base that answers every query by calling the same method on the wrapped timeline.
 * Counts and window-index navigation are final and can't be changed by subclasses. getWindow,
 * getPeriod, getIndexOfPeriod and getUidOfPeriod stay overridable, so a subclass can adjust
 * window, period or uid data while keeping the wrapped structure.
 */
package unnamed;

import unnamed.exotl.Timeline;

/** A {@link Timeline} which forwards all calls to a wrapped {@code timeline}. */
public abstract class ForwardingTimeline extends Timeline {

    /**
     * Fixed at construction and not checked here, so a null timeline fails on the first call.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // The caller's window object is passed through, so whatever the wrapped timeline fills in
        // or returns comes back unchanged.
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
