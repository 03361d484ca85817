package unnamed.dfkinds;

/**
 * Named only by DispatchingFunction kind 7, which nothing builds: the slot it clears (which slot of
 * unnamed.CapabilityTypeRegistry, if any, is not known); no more known.
 */
public final class CapabilityTypeRegistry {
    public Object fifth;
}
