package unnamed;

/**
 * Common base of the resolvers; ExpressionResolver adds what it can resolve and how.
 */
public interface ResolverBase {
}
