package unnamed;

/**
 * A request that a SourceProvider2 turns into a Flow.
 */
public interface SourceRequest {
}
