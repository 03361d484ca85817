package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * A scroll position and its upper limit: forward movement is possible while position is below
 * limit, and backward movement while it is above 0.
 */
public final class PositionState {
    public final MutableIntState position;
    public final MutableIntState limit;

    public PositionState(MutableIntState position, MutableIntState limit) {
        this.position = position;
        this.limit = limit;
    }
}
