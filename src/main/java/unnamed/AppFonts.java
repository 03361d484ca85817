package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The font families of the app theme: regular for plain text, medium for titles and labels. The
 * app's own font files are not in the tree, so the system sans-serif family stands in for both,
 * as in FontStyles.
 */
public final class AppFonts {
    public final FontFamily regular = FontFamily.Companion.getSansSerif();
    public final FontFamily medium = FontFamily.Companion.getSansSerif();
}
