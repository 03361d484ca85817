package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Copies of a text style with some of its values replaced.
 */
public final class PositionKey {
    private PositionKey() {
    }

    /** TextStyle.copy through ComposeValueCalls.copy; mask marks the arguments left at the style's own value. */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, long letterSpacing, long background, int textAlign, int textDirection, long lineHeight,
            Object textIndent, Object platformStyle, int mask) {
        return ComposeValueCalls.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
                textAlign, textDirection, lineHeight, textIndent, platformStyle, mask);
    }
}
