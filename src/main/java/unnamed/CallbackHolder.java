package unnamed;

/**
 * A value handed to another object to call back into. Kind 4 holds the AuthViewModel that the
 * sign-in side of an activity (TokenController.callback) reports to.
 */
public final class CallbackHolder {

    public final Object value;
    public final byte kind;

    public CallbackHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
