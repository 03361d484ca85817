package unnamed;

/**
 * Common base of the log-list load states; the states themselves carry the data.
 */
public abstract class LazyJavaAnnotations {
}
