package unnamed;

/**
 * Result of looking a capability up by id in a CapabilityRegistry.
 */
public interface Capability {
}
