package unnamed.headerbar;

/**
 * The colours of the translation header's design-system buttons (LanguageSelectorUi reads bn7.a or cn7.a by its layout
 * flag): a() is the content colour as a packed Compose colour, 0 when the theme's own (ThemeColors.onSurface) is meant.
 * (in7 names other things elsewhere in package unnamed.)
 */
public abstract class in7 {
    public abstract long a();
}
