package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow read as composition state.
 */
public final class FlowStateSupport {
    private FlowStateSupport() {
    }

    /**
     * The flow's latest value as state, initial until the flow emits, collected while the composable
     * stays in the composition. The caller's changed flags and defaults are not passed on.
     */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 4);
    }
}
