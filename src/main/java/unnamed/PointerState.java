package unnamed;

import androidx.compose.runtime.State;

/**
 * Named only by DispatchThunk kind 10, which nothing builds: the state a handle's position is worked
 * out from; the members it reads, no body known.
 */
public abstract class PointerState {
    public boolean forceVisible;
    public Gesture gesture;
    public Object start;
    public Object scale;
    public State densityState;

    /** The gesture state kind 10 reads the current input mode from. */
    public abstract static class Gesture {
        public State inputMode;
    }
}
