package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Owner of suspending calls, which its continuations resume where they stopped: process
 * (SuspendContinuation15), execute (SuspendResultContinuation, SuspendStateMachine2) and canShow
 * (AdVisibilityCollector, whether the screen may show now). CoroutineErrorReporter hands it the
 * errors of its scope.
 */
public interface ChatOwner {
    Object process(Continuation continuation);

    Object execute(Object first, Object second, Continuation continuation);

    Object canShow(Context context, Object screen, Continuation continuation);
}
