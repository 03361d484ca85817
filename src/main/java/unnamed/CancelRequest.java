package unnamed;

/**
 * Sent by AuthViewModel for the sign-out result x0 and the sign-in result t. Carries nothing.
 */
public final class CancelRequest {
}
