package unnamed;

/**
 * What a resolver is asked about in canResolve before it is given a request.
 */
public interface ResolveTarget {
}
