package unnamed;

/**
 * The colors a themed composable reads from the colors CompositionLocal (ScaffoldHelper.colors):
 * the surface it draws on and the content drawn over it.
 */
public interface ThemeManagerInternal {
    long surfaceColor();

    long contentColor();
}
