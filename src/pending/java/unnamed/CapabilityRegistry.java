package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks up, observes and registers capabilities keyed by string id.
 */
public interface CapabilityRegistry {
    Capability findCapabilityById_OQeEXpQ(String capabilityId);

    Flow observeCapabilityById_OQeEXpQ(String capabilityId);

    DeserializeResult registerCapability(CapabilityProvider provider);
}
