package unnamed;

/**
 * Reads shadows against the current theme (binding 0 of the one-input switch).
 */
public final class ShadowParser {
    public final ThemeProvider themeProvider;

    public ShadowParser(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }
}
