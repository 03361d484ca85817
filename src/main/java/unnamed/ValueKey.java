package unnamed;

/**
 * Marks the result values that the translator screen model receives; each implementation is a
 * small immutable value compared by its contents.
 */
public interface ValueKey {
}
