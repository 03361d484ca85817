package unnamed.glancerow;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the filled badge of a colour notification; no body known. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier filled(Shape shape, long color) {
        throw new UnsupportedOperationException("BackgroundModifiers.filled (ComposableLambdaWrapper kind 12): no body known");
    }
}
