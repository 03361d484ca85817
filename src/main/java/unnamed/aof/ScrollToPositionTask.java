package unnamed.aof;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The scroll AnimatedOverlayFunction kind 1 (the tab-click handler, which the start does not build)
 * launches: its captures; the body is not in the tree.
 */
public final class ScrollToPositionTask implements Function2 {
    public final StateOwner stateOwner;
    public final int target;
    public final MutableState recyclerState;

    public ScrollToPositionTask(StateOwner stateOwner, int target, MutableState recyclerState, Continuation completion) {
        this.stateOwner = stateOwner;
        this.target = target;
        this.recyclerState = recyclerState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ScrollToPositionTask (AnimatedOverlayFunction kind 1): no body known");
    }
}
