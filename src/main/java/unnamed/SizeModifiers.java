package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers with their Dp arguments as Float. */
public final class SizeModifiers {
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
}
