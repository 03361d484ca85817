package unnamed;

/**
 * The error CapabilityRegistry2.registerListener returns (in a Failure2) for a listener it already
 * holds. GUESS: it carries nothing but its kind, as the tree shows no field of it.
 */
public final class AlreadyRegistered {
    @Override
    public final String toString() {
        return "AlreadyRegistered";
    }
}
