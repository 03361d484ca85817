package unnamed;

/**
 * The callback held by SourceHolder3.
 */
public interface SourceCallback {
}
