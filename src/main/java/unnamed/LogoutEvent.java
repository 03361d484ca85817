package unnamed;

/**
 * Told to the sync manager's observers when a login or logout request finished: the collections
 * now belong to another account.
 */
public final class LogoutEvent {
}
