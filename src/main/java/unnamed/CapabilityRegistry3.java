/*
 * A registry that holds nothing. Both lookups answer CapabilityNotFound, the observing one wrapped
 * in a StaticValueStream, and registering returns a Subscription around NoOpAction.INSTANCE
 * without using the provider.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class CapabilityRegistry3 implements CapabilityRegistry {
  @Override
  public final Capability findCapabilityById_OQeEXpQ(String id) {
    return CapabilityNotFound.INSTANCE;
  }

  @Override
  public final Flow observeCapabilityById_OQeEXpQ(String id) {
    return new StaticValueStream(CapabilityNotFound.INSTANCE, (byte) 3);
  }

  @Override
  public final DeserializeResult registerCapability(CapabilityProvider provider) {
    return new Subscription(NoOpAction.INSTANCE);
  }
}
