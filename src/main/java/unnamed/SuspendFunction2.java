package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend call taking one argument; DelegatingContinuation resumes it with itself as the
 * continuation. Returns the result or the suspension marker.
 */
public interface SuspendFunction2 {
    Object invoke(Object arg, Continuation continuation);
}
