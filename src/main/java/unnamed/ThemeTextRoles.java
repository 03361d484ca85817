package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The theme's text styles by the role a screen gives them, taken from the styles the app theme
 * provides. The one-letter fields are the roles under the names some composables read them by.
 */
public final class ThemeTextRoles {
    /** Screen headlines. */
    public final TextStyle a;
    /** Titles. */
    public final TextStyle b;
    /** Body text. */
    public final TextStyle d;
    /** Smaller body text: labels, hints, captions. */
    public final TextStyle e;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;

    public ThemeTextRoles(TypographyStyles styles) {
        this.a = styles.heading24;
        this.b = styles.title20;
        this.d = styles.body16;
        this.e = styles.body14;
        this.bodyLarge = styles.body16;
        this.bodyMedium = styles.body14;
    }
}
