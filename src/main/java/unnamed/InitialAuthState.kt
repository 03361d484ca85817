package unnamed

/**
 * The sign-in state before AuthViewModel has loaded any account.
 */
object InitialAuthState : AuthState
