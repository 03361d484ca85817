package unnamed;

/**
 * Sent to AuthViewModel.loginEvents for a sign-in library outcome that carries nothing but which
 * one it was: kind 20 for the sign-out result y0, 19 for the sign-in result w, 18 for q.
 */
public final class SignInResultEvent {
    public final byte kind;

    public SignInResultEvent(byte kind) {
        this.kind = kind;
    }
}
