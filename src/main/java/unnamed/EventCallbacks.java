package unnamed;

/**
 * Marker supertype of LifecycleCallbacks for its event callback; no caller uses a member through
 * it.
 */
public interface EventCallbacks {
}
