package unnamed.tsk;

import unnamed.TimePoint;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constructor it calls, no body known. */
public final class ScreenConfig {
    /** Set only for a LayoutSettings whose isActive is set. */
    public final boolean isActive;
    public final LayoutState layoutState;
    public final ModeState modeState;
    public final TimePoint timestamp;

    public ScreenConfig(boolean isActive, LayoutState layoutState, ModeState modeState, TimePoint timestamp) {
        this.isActive = isActive;
        this.layoutState = layoutState;
        this.modeState = modeState;
        this.timestamp = timestamp;
    }
}
