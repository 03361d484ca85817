package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The two palettes the widget controls are tinted from: DEFAULT is the app's light palette,
 * ALTERNATE its dark counterpart (chosen by the caller's flag).
 * GUESS: the alternate palette is the dark one; its colours are placeholders in the light palette's
 * roles (a lighter accent on a dark surface).
 */
public final class ThemePalettes {
    public static final ThemeColors DEFAULT = ThemeColors.LIGHT;

    public static final ThemeColors ALTERNATE = new ThemeColors(
            ColorKt.Color(0xFF8AB4F8L), ColorKt.Color(0xFF202124L),
            ColorKt.Color(0xFF9AA0A6L), ColorKt.Color(0xFF202124L),
            ColorKt.Color(0xFF202124L), ColorKt.Color(0xFFE8EAEDL),
            ColorKt.Color(0xFF303134L), ColorKt.Color(0xFFE8EAEDL),
            ColorKt.Color(0xFFF28B82L), ColorKt.Color(0xFF202124L),
            ColorKt.Color(0xFF5F6368L), ColorKt.Color(0xFF5F6368L));

    private ThemePalettes() {
    }
}
