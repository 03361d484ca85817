package unnamed.exotl;

import unnamed.TimelinePeriod;
import unnamed.TimelineWindow;

/**
 * The windows and periods of the media a player plays, in the form ForwardingTimeline wraps:
 * counts, window navigation under a repeat and shuffle mode, and window and period lookups.
 */
public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getPreviousWindowIndex(int windowIndex, int repeatMode);

    public abstract int getLastWindowIndex(boolean shuffleModeEnabled);

    public abstract int getFirstWindowIndex(boolean shuffleModeEnabled);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
