package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Size modifiers (values in dp): the shared fill modifiers and fixed or bounded sizes.
 */
public final class SizeHelper {
    /** The empty modifier, to chain size modifiers onto. */
    public static final Modifier INSTANCE = Modifier.Companion;
    /** Fills the whole available width. */
    public static final Modifier1 fillWidth = SizeModifierFactory.a;
    public static final Modifier1 FILL_WIDTH = fillWidth;
    public static final Modifier1 fillMaxWidth = fillWidth;
    /** Fills the whole available width and height. */
    public static final Modifier1 fillSize = SizeModifierFactory.c;
    public static final Modifier1 FILL_SIZE = fillSize;
    public static final Modifier1 FULL_SIZE = fillSize;
    public static final Modifier1 FILL = fillSize;

    private SizeHelper() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeValueCalls.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeValueCalls.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeValueCalls.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return ComposeValueCalls.size(modifier, width, height);
    }

    public static Modifier requiredSize(Modifier modifier, float size) {
        return ComposeValueCalls.requiredSize(modifier, size);
    }

    /** Height bounds; bits 0 and 1 of defaults leave the minimum and the maximum unspecified. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }

    /** Width bounds; bits 0 and 1 of defaults leave the minimum and the maximum unspecified. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        return ComposeValueCalls.sizeIn4(modifier, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN, (defaults & 2) != 0 ? Float.NaN : max, Float.NaN);
    }

    /** The height, in dp. */
    public static Modifier c(Modifier modifier, float height) {
        return ComposeValueCalls.height(modifier, height);
    }

    /** Width and height, both the same size in dp. */
    public static Modifier squareSize(Modifier modifier, float size) {
        return ComposeValueCalls.size(modifier, size);
    }
}
