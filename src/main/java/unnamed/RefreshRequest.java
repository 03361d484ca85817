package unnamed;

/**
 * Sent by AuthViewModel when the automatic sign-in result is a failure. Carries nothing.
 */
public final class RefreshRequest {
}
