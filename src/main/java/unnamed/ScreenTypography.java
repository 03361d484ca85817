package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The two text styles of the intro screens, taken from the app's typography. Which of its styles
 * they are is not shown: the 24 sp heading and the 16 sp body (GUESS).
 */
public final class ScreenTypography {
    public final TextStyle headline;
    public final TextStyle body;

    public ScreenTypography(TypographyStyles styles) {
        this.headline = styles.heading24;
        this.body = styles.body16;
    }
}
