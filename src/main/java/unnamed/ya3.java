package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Background modifiers, the colour in its packed Long form; the flow operator y. */
public final class ya3 {
    private ya3() {
    }

    /**
     * Drops repeated values (kotlinx distinctUntilChanged; RedesignedTranslateFragment names its product
     * distinctFavorites). Another static of the same R8 bag as n.
     */
    public static kotlinx.coroutines.flow.Flow y(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Combines the latest values of three flows through transform (kotlinx combine; the three-flow
     * form, its transform a suspend function of the three values).
     */
    public static kotlinx.coroutines.flow.Flow s(kotlinx.coroutines.flow.Flow flow1, kotlinx.coroutines.flow.Flow flow2,
            kotlinx.coroutines.flow.Flow flow3, kotlin.jvm.functions.Function4 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(flow1, flow2, flow3, transform);
    }

    /** Fills the shape behind the content with the colour. */
    public static Modifier n(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }
}
