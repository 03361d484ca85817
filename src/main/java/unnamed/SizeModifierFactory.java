package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Size modifiers: the shared fill-width and fill-size modifiers and the fixed width, height and
 * size constraints (values in dp).
 */
public final class SizeModifierFactory {
    /** Fills the whole available width. */
    public static final Modifier1 a = new Modifier1(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /** The fill-width modifier, a. */
    public static final Modifier1 fillWidth = a;
    /** Fills the whole available height. */
    public static final Modifier1 b = new Modifier1(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
    /** Fills the whole available width and height. */
    public static final Modifier1 c = new Modifier1(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    private SizeModifierFactory() {
    }

    /** The height, in dp. */
    public static Modifier c(Modifier modifier, float height) {
        return ComposeValueCalls.height(modifier, height);
    }

    /** The height, in dp (c). */
    public static Modifier height(Modifier modifier, float height) {
        return c(modifier, height);
    }

    /** Width and height, both the same size in dp. */
    public static Modifier j(Modifier modifier, float size) {
        return ComposeValueCalls.size(modifier, size);
    }

    /** Width and height in dp. */
    public static Modifier k(Modifier modifier, float width, float height) {
        return ComposeValueCalls.size(modifier, width, height);
    }

    /**
     * Width and height bounds in dp. Bits 0 to 3 of mask leave the minimum width, minimum height,
     * maximum width and maximum height unspecified.
     */
    public static Modifier m(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return ComposeValueCalls.sizeIn4(modifier,
                (mask & 1) != 0 ? Float.NaN : minWidth,
                (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth,
                (mask & 8) != 0 ? Float.NaN : maxHeight);
    }

    /** The width, in dp. */
    public static Modifier n(Modifier modifier, float width) {
        return ComposeValueCalls.width(modifier, width);
    }
}
