package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Background modifiers, the colour in its packed Long form. */
public final class ya3 {
    private ya3() {
    }

    /** Fills the shape behind the content with the colour. */
    public static Modifier n(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }
}
