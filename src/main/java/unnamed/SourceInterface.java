package unnamed;

/**
 * The source held by WrappedSourceHolder.
 */
public interface SourceInterface {
}
