package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose colors that callers read as constants, each in the packed long form of a Color.
 */
public final class ColorConstants {
    /** Color.Unspecified: the packed value 16 stands for "no color set". */
    public static final int unspecified = 16;
    /** The default background of a text span, transparent. */
    public static final long DEFAULT = ColorKt.Color(0x00000000);
    /** The default color of a text span, black. */
    public static final long BASE = ColorKt.Color(0xFF000000);

    private ColorConstants() {
    }
}
