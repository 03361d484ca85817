package unnamed;

/**
 * Where the camera screen's events go: the host's lifecycle. A presenter registers to hear its
 * events (register = Lifecycle.addObserver), and what needs the host's coroutine scope takes it
 * as the LifecycleOwner (CacheIndexStore). LifecycleEventBus wraps a Lifecycle as one.
 */
public interface PresenterEventBus extends androidx.lifecycle.LifecycleOwner {
    void register(Object listener);
}
