package unnamed.rows;

import androidx.compose.runtime.MutableState;

/**
 * The transition TextRowHelper.ToggleTrack and AnimatedDropDownMenu animate with, which nothing
 * builds: the members they read (state holds the target state), no body known.
 */
public abstract class TransitionState {
    public final MutableState state;

    protected TransitionState(MutableState state) {
        this.state = state;
    }

    public abstract Object getCurrentState();

    public abstract TransitionData getSegment();
}
