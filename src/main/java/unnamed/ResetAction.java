package unnamed;

/**
 * A sign-in result event that AuthViewModel sends on its login events: kind 20 for the sign-out
 * result z0, kind 19 for the sign-in result u. Carries nothing but its kind.
 */
public final class ResetAction {
    public final byte kind;

    public ResetAction(byte kind) {
        this.kind = kind;
    }
}
