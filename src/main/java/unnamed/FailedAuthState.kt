package unnamed

/**
 * The sign-in state after loading the account failed for a reason other than a missing token.
 */
object FailedAuthState : AuthState
