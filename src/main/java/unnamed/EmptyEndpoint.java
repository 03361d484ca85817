package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The endpoint used when the native one could not be looked up: it holds no capability, and
 * registering one fails.
 */
public final class EmptyEndpoint implements CapabilityRegistry {
    @Override
    public Capability findCapabilityById_OQeEXpQ(String capabilityId) {
        return null;
    }

    @Override
    public Flow observeCapabilityById_OQeEXpQ(String capabilityId) {
        return FlowKt.flowOf((Object) null);
    }

    @Override
    public DeserializeResult registerCapability(CapabilityProvider provider) {
        return new Failure2(new ErrorInfo(null, "No local endpoint"));
    }
}
