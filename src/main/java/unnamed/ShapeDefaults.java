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
    /**
     * What TranslateHelpers.showLabeledField passes in its alert dialog's text slot (the slot after
     * the title; the shape slot after it gets null and its defaults bit): a composable without
     * captures, whose body is not in the tree, so it throws. showLabeledField is not called by the start.
     */
    public static final kotlin.jvm.functions.Function2 dialogShape = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            throw new UnsupportedOperationException("ShapeDefaults.dialogShape (TranslateHelpers.showLabeledField's dialog text): no body known");
        }
    };

    ShapeDefaults() {
    }
}
