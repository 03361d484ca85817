package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/** Calls between the app's plain values and Compose and coroutines. */
public final class Interop {
    private Interop() {
    }

    /** An ARGB int as a packed Color. */
    public static long colorFromInt(int argb) {
        return ColorKt.Color(argb);
    }

    /** The flow's values as composition state, collected while in the composition. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The context of a new coroutine started in scope with context added. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context, boolean newCoroutine) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static Modifier roundedBackground(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }

    public static Modifier shapeBackground(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }
}
