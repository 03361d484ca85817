package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers with their Dp arguments as Float. */
public final class SizeModifiers {
    /** Fills the whole available width. */
    public static final Modifier FILL_MAX_WIDTH = SizeModifierFactory.a;
    /** Fills the whole available width and height. */
    public static final Modifier FILL_MAX_SIZE = SizeModifierFactory.c;

    private SizeModifiers() {
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeValueCalls.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeValueCalls.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeValueCalls.size(modifier, size);
    }

    /** Width bounds; bits 0 and 1 of defaults leave the minimum and the maximum unspecified. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        return SizeHelper.widthIn(modifier, min, max, defaults);
    }

    /** The same modifiers under the names the hand-written layouts use. */
    public static final Modifier fillMaxSize = FILL_MAX_SIZE;
    public static final Modifier fillMaxWidth = FILL_MAX_WIDTH;

    /** At least minHeight high. */
    public static Modifier minHeight(Modifier modifier, float minHeight) {
        return ComposeValueCalls.heightIn(modifier, minHeight, Float.NaN);
    }

    /** Height bounds; bits 0 and 1 of defaults leave the minimum and the maximum unspecified. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return ComposeValueCalls.heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }
}
