package unnamed;

/**
 * A request handed to a resolver's resolve.
 */
public interface ResolveRequest {
}
