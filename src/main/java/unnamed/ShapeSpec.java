package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * The shape an avatar image is clipped to and bordered with (CommonUtils.renderAvatarImage clips
 * with it; AvatarImageScope and FormLayoutScope carry it between recompositions). ComposeLambda4's
 * ShapeSpec(20f, true, ShapeOptions) is another meaning of the name.
 */
public interface ShapeSpec extends Shape {
}
