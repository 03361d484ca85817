package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Shapes the composables share.
 */
public class ShapeDefaults {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = RECTANGLE;

    ShapeDefaults() {
    }
}
