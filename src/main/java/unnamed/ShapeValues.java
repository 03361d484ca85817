package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shared shapes. */
public final class ShapeValues {
    /** The plain rectangle. */
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private ShapeValues() {
    }
}
