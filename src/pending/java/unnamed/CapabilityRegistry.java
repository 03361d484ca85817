package unnamed;

/**
 * Looks up, observes and registers capabilities keyed by string id.
 */
public interface CapabilityRegistry {
    Capability findCapabilityById_OQeEXpQ(String capabilityId);

    CoroutineFlow observeCapabilityById_OQeEXpQ(String capabilityId);

    CapabilityRegistration registerCapability(CapabilityProvider provider);
}
