package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

public final class CornerShapes {
    public static final CornerSize ZeroCornerSize = CornerSizeKt.CornerSize(0.0f);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    public CornerShapes(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A shape with all four corners rounded by radius dp. */
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return ComposeValueCalls.roundedCornerShape(radius);
    }

    /**
     * Named only by CommonUtils.renderFormLayout (only its own restart block calls it): the default
     * shape it resolves for token 7; no value known.
     */
    public static ShapeSpec rounded(int token, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("CornerShapes.rounded(" + token + ") (CommonUtils.renderFormLayout): no value known");
    }
}
