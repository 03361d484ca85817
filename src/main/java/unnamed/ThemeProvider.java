package unnamed;

/**
 * The app theme as the graph hands it to views and view holders that style themselves from it.
 */
public interface ThemeProvider {
}
