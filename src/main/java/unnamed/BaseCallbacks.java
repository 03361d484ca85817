package unnamed;

/**
 * Marker supertype of LifecycleCallbacks; no caller uses a member through it.
 */
public interface BaseCallbacks {
}
