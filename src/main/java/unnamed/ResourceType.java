package unnamed;

/**
 * The kind of resource a ResourceKey2 names; keys compare it by identity.
 */
public interface ResourceType {
}
