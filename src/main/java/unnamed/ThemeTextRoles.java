package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The theme's text styles by the role a screen gives them, taken from the styles the app theme
 * provides. The one-letter fields are the theme's styles in declaration order (a text32, b text24,
 * c text20, d text18, e text16), under the names some composables read them by.
 */
public final class ThemeTextRoles {
    public final TextStyle a;
    public final TextStyle b;
    public final TextStyle c;
    public final TextStyle d;
    public final TextStyle e;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;

    public ThemeTextRoles(TypographyStyles styles) {
        this.a = styles.text32;
        this.b = styles.text24;
        this.c = styles.text20;
        this.d = styles.text18;
        this.e = styles.text16;
        this.bodyLarge = styles.body16;
        this.bodyMedium = styles.body14;
    }
}
