package unnamed;

/**
 * Extra options a session is started with.
 */
public final class SessionExtras {
}
