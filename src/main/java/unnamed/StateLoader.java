package unnamed;

/**
 * Owner of the suspending load that LoadContinuation resumes; returns the result or the suspension
 * marker. The same as SuspendingSource, whose load it is.
 */
public interface StateLoader extends SuspendingSource {
}
