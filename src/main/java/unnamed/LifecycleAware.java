package unnamed;

/**
 * Marks an object whose work follows the app's lifecycle, so a lifecycle binder can attach it.
 */
public interface LifecycleAware {
}
