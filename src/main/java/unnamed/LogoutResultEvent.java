package unnamed;

/**
 * Sent to AuthViewModel.loginEvents when sign-out ends in the library's w0 outcome (neither the
 * signed-out result nor a cancel).
 */
public final class LogoutResultEvent {
}
