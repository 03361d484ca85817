package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Modifiers that report the layout of their content.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Calls onSizeChanged with the content's new size (a boxed IntSize) whenever it changes. */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
    /**
     * Named only by MediaComposeUtils.computeBoundingBox, which nothing calls: the node's bounds in the root (clipped when
     * clipBounds is set); no body known.
     */
    public static Bounds boundsInRoot(LongPair3 coordinates, boolean clipBounds) {
        throw new UnsupportedOperationException("LayoutModifiers.boundsInRoot: only MediaComposeUtils.computeBoundingBox names it, and nothing calls that");
    }
}
