package unnamed;

/**
 * Describes a resource; ResourceKey names one by source, key and tag.
 */
public interface ResourceDescriptor {
}
