package unnamed;

/**
 * Lookup result for an id that no registered capability has.
 */
public final class CapabilityNotFound extends RegistrationStatus {
    CapabilityNotFound() {
    }

    public final String toString() {
        return "CapabilityNotFound";
    }
}
