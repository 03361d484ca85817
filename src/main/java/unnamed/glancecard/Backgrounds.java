package unnamed.glancecard;

import androidx.compose.ui.graphics.Shape;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: an image background clipped to a shape; no body known. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Background of(Shape shape, Object source) {
        throw new UnsupportedOperationException("Backgrounds.of (ComposeBlockLambda2 kind 8): no body known");
    }
}
