package unnamed;

/**
 * Stands behind a Placeholder; it holds no state.
 */
public final class PlaceholderDelegate {
}
