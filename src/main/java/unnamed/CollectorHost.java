package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of suspending calls that its continuations resume where they stopped: a (R8 name,
 * SuspendStateMachine4) and collect (CollectContinuation4).
 */
public interface CollectorHost {
    Object a(Object input, Continuation continuation);

    Object collect(Continuation continuation);
}
