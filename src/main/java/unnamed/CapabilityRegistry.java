package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks up, observes and registers capabilities keyed by string id.
 */
public interface CapabilityRegistry {
    Capability findCapabilityById_OQeEXpQ(String capabilityId);

    Flow observeCapabilityById_OQeEXpQ(String capabilityId);

    DeserializeResult registerCapability(CapabilityProvider provider);

    /** findCapabilityById_OQeEXpQ under its Kotlin name, the id as a CapabilityId. */
    default RegistrationStatus findCapabilityById(CapabilityId capabilityId) {
        Capability capability = findCapabilityById_OQeEXpQ(capabilityId.getValue());
        return capability instanceof RegistrationStatus ? (RegistrationStatus) capability : RegistrationStatus.NotRegistered;
    }

    /** observeCapabilityById_OQeEXpQ under its Kotlin name, the id as a CapabilityId. */
    default Flow observeCapabilityById(CapabilityId capabilityId) {
        return observeCapabilityById_OQeEXpQ(capabilityId.getValue());
    }
}
