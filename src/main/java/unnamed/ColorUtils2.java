package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Background and border modifiers and a flow's current value read in composition.
 */
public final class ColorUtils2 {
    private ColorUtils2() {
    }

    /** Fills the shape behind the content with a color (packed value). */
    public static Modifier n(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return n(modifier, color, shape);
    }

    /**
     * Paints the brush behind the content, clipped to the shape. defaults marks the parameters
     * left at their default (4: alpha), and the only one left out here is alpha, which is 1.
     */
    public static Modifier background(Modifier modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int defaults) {
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush, shape, 1.0f);
    }

    /** The Compose color (packed value) of an ARGB color int (as ColorKt.Color). */
    public static long g(int color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }

    /** A 1 dp border in the color (packed value) along the shape. */
    public static Modifier border(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.border(modifier, 1.0f, color, shape);
    }

    /**
     * The flow's latest value as state, collected while the composable stays in the composition.
     * Reading it here makes the calling composable recompose when the value changes.
     */
    public static StateValue r(StateFlow flow, Composer composer) {
        State state = SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
        return new StateValue(state.getValue(), false);
    }

    /** The latest values of three flows, combined by transform (combine). */
    public static kotlinx.coroutines.flow.Flow combine(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second,
            kotlinx.coroutines.flow.Flow third, kotlin.jvm.functions.Function4 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(first, second, third, transform);
    }
}
