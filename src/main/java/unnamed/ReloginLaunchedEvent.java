package unnamed;

/**
 * Sent to AuthViewModel.loginEvents right after the sign-in screen is launched again for a stored
 * uid.
 */
public final class ReloginLaunchedEvent {
}
