/*
 * Runs a coroutine whose job failure is passed to handleCoroutineException with the coroutine's
 * own context. Returning true tells kotlinx.coroutines the exception was handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorReportingJob extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), error);
        return true;
    }

    public ErrorReportingJob(CoroutineContext systemServices, boolean fullRefresh, boolean stopChild) {
        // The two flags go unchanged to AbstractCoroutine's initParentJob and active parameters.
        super(systemServices, fullRefresh, stopChild);
    }
}
