package unnamed;

/**
 * Marks a wrapper that is equal to another only when both wrap the same instance.
 */
public interface IdentityEquatable {
}
