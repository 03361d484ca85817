package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow read as composition state, and the background modifier.
 */
public final class StateAndDrawSupport {
    private StateAndDrawSupport() {
    }

    /**
     * The flow's latest value as state, updated while the composable stays in the composition. The
     * state is the one produceState keeps, so it is a MutableState.
     */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** collectAsState under the name the merged composable lambdas call. */
    public static MutableState collect(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** Fills the area behind the content with color in shape. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }
}
