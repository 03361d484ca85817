package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape of the expand/collapse toggle of MediaComposeUtils' expandable card, as the app's icon
 * button takes it (IconButtons.iconButton's fifth argument). The tree does not show the outline:
 * a circle, the icon button's usual shape (GUESS).
 */
public final class ExpandIcon {
    public static final ExpandIcon INSTANCE = new ExpandIcon(RoundedCornerShapeKt.getCircleShape());

    public final Shape shape;

    private ExpandIcon(Shape shape) {
        this.shape = shape;
    }
}
