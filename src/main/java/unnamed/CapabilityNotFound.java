package unnamed;

/**
 * Lookup result for an id that no registered capability has.
 */
public final class CapabilityNotFound implements Capability {
    public static final CapabilityNotFound INSTANCE = new CapabilityNotFound();

    private CapabilityNotFound() {
    }

    public final String toString() {
        return "CapabilityNotFound";
    }
}
