package unnamed;

/**
 * Describes the source held by SourceHolder2.
 */
public interface SourceDescriptor {
}
