package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step; StepContinuation resumes execute where it stopped.
 */
public interface SuspendingStep {
    Object execute(Object first, Object second, Continuation continuation);
}
