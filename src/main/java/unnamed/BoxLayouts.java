package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The empty box: it only takes the size and decoration its modifier gives it.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Named only by ComposableLambdaWrapper kind 12, which nothing builds: a box with its content; no body known. */
    public static void box(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("BoxLayouts.box (ComposableLambdaWrapper kind 12): no body known");
    }
}
