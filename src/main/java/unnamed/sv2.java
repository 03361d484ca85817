package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes. */
public final class sv2 {
    /** The rectangle: the full bounds, no corners. */
    public static final Shape h = RectangleShapeKt.getRectangleShape();

    private sv2() {
    }

    /** The read-only view of a shared flow (asSharedFlow). */
    public static kotlinx.coroutines.flow.SharedFlow e(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }

    /** The read-only view of a state flow (asStateFlow). */
    public static kotlinx.coroutines.flow.StateFlow f(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }

    /** The flow as a StateFlow shared in scope, started by started, holding initial first (stateIn). */
    public static kotlinx.coroutines.flow.StateFlow Q(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial);
    }
}
