package unnamed;

/**
 * Named only by SuspendContinuation, which nothing builds: the lock its suspended state keeps, no
 * members used.
 */
public interface LockHandle {
}
