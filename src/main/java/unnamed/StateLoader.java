package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending load that LoadContinuation resumes; returns the result or the suspension marker. */
public interface StateLoader {
    Object load(Continuation continuation);
}
