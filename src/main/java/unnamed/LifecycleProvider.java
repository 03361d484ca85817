package unnamed;

/**
 * A lifecycle holder under the name the back-press owner and presenters use; the same as
 * androidx.lifecycle.LifecycleOwner.
 */
public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
}
