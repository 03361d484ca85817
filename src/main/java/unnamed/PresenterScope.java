package unnamed;

/**
 * The scope a presenter is started in: the owner of the lifecycle that starts it; it lives while
 * the screen is started.
 */
public interface PresenterScope extends androidx.lifecycle.LifecycleOwner {
}
