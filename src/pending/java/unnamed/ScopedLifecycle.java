package unnamed;

/**
 * Combines Destroyable and LifecycleAware and declares no members of its own.
 */
public interface ScopedLifecycle extends Destroyable, LifecycleAware {
}
