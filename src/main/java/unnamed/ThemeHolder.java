package unnamed;

/**
 * The theme part of the regional settings, as the graph provides it.
 */
public interface ThemeHolder {
}
