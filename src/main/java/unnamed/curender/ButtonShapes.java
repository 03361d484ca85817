package unnamed.curender;

import androidx.compose.ui.graphics.Shape;

/** Named only by CommonUtils.renderLabeledButton, which only its own restart block calls: no value known. */
public final class ButtonShapes {
    public static Shape DEFAULT;

    private ButtonShapes() {
    }
}
