package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes. */
public final class sv2 {
    /** The rectangle: the full bounds, no corners. */
    public static final Shape h = RectangleShapeKt.getRectangleShape();

    private sv2() {
    }
}
