package unnamed;

/**
 * The app's name for a deferred coroutine result (the HTTP bridge's async request job).
 */
public interface Job3<T> extends kotlinx.coroutines.Deferred<T> {
}
