package unnamed;

/**
 * Resolvers state whether they can handle a target before resolve is called.
 */
public interface ExpressionResolver extends ResolverBase {
    Boolean canResolve(ResolveTarget target);

    Object resolve(ResolveRequest request, iy6 block, drd continuation);
}
