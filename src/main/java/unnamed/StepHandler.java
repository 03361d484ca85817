package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending run that StepContinuation2 resumes; run returns its result or the
 * suspension marker.
 */
public interface StepHandler {
    Object run(Object first, Object second, Continuation continuation);
}
