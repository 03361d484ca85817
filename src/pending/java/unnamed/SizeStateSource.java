/*
 * Records the constraints of each measure pass in a state flow and lets observers collect them.
 * The flow holds ConstraintDefaults.INITIAL until the first measure. measure publishes the
 * incoming constraints before measuring the child, then lays out at the child's exact size and
 * places it through a PlaceAction. observe collects the flow through a StateFlowAdapter for the
 * given handle.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.ui.layout.Placeable;

public final class SizeStateSource implements MeasuringModifier, SuspendingObserver {
    public final MutableStateHolder sizeState;

    public SizeStateSource() {
        this.sizeState = StateFlowKt.MutableStateFlow(new ConstraintsBox(ConstraintDefaults.INITIAL));
    }

    @Override
    public final MeasureResult measure(final MeasureScope scope, final MeasurableNode node, final long constraints) {
        this.sizeState.updateState(null, new ConstraintsBox(constraints));
        final Placeable placeable = node.measure(constraints);
        return scope.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new PlaceAction(placeable, (byte) 2));
    }

    @Override
    public final Object observe(final SuspendHandle handle) {
        return Closer.collectFlow(new StateFlowAdapter(this.sizeState, (byte) 5), handle);
    }
}
