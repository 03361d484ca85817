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

    /** Fills the shape behind the content with the colour. */
    public static Modifier n(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }
}
