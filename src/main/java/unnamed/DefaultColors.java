package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Shapes: rounded corners of a radius in dp, and the plain rectangle.
 */
public final class DefaultColors {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private DefaultColors() {
    }

    /** All four corners rounded with the same radius, in dp. */
    public static RoundedCornerShape a(float radius) {
        return ComposeValueCalls.roundedCornerShape(radius);
    }

    public static RoundedCornerShape rounded(float radius) {
        return a(radius);
    }

    public static RoundedCornerShape roundedShape(float radius) {
        return a(radius);
    }

    public static RoundedCornerShape dp(float radius) {
        return a(radius);
    }

    /**
     * Each corner with its own radius in dp. Bits 0 to 3 of defaults leave the top-start,
     * top-end, bottom-end and bottom-start corners square.
     */
    public static RoundedCornerShape shape(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return ComposeValueCalls.roundedCornerShape(
                (defaults & 1) != 0 ? 0.0f : topStart,
                (defaults & 2) != 0 ? 0.0f : topEnd,
                (defaults & 4) != 0 ? 0.0f : bottomEnd,
                (defaults & 8) != 0 ? 0.0f : bottomStart);
    }

    /**
     * The styles of links in text read from HTML in this composition: the theme's primary colour,
     * as the app's other text links take.
     */
    public static androidx.compose.ui.text.TextLinkStyles linkStyles(androidx.compose.runtime.Composer composer) {
        return ComposeValueCalls.linkStyles(composer.consume(ScaffoldHelper.colors).primary);
    }

    /** The default text color of the theme in this composition, as a packed Color. */
    public static long textColor(androidx.compose.runtime.Composer composer) {
        return composer.consume(ScaffoldHelper.colors).textColor();
    }
}
