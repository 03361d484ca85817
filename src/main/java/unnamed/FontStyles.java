package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

/**
 * The two base text styles that TypographyStyles sizes: primary for the plain text styles,
 * secondary for body, heading and title styles. Each sets only its font family; the app's own font
 * files are not in the tree, so the system families stand in for them.
 */
public final class FontStyles {
    // Every bit set except bit 5: only the font family is given.
    private static final int FONT_FAMILY_ONLY = 16777183;

    private static final TextStyle PRIMARY = ComposeValueCalls.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, FontFamily.Companion.getDefault(), 0L, 0L, 0, 0, 0L, null, null, FONT_FAMILY_ONLY);

    private static final TextStyle SECONDARY = ComposeValueCalls.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, FontFamily.Companion.getSansSerif(), 0L, 0L, 0, 0, 0L, null, null, FONT_FAMILY_ONLY);

    private FontStyles() {
    }

    public static TextStyle primary() {
        return PRIMARY;
    }

    public static TextStyle secondary() {
        return SECONDARY;
    }
}
