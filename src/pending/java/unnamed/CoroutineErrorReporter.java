/*
 * Handles uncaught coroutine exceptions by launching, in the stored TimeoutScope, a new coroutine.
 * That coroutine hands the throwable, the Android context and the scope to the reporter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;

public final class CoroutineErrorReporter extends ContextElement2 implements ExceptionHandler {
    public final TimeoutScope scope;
    public final ChatOwner reporter;
    public final Context context;

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        TimeoutScope timeoutScope = this.scope;
        // Launching instead of reporting inline lets handleException return at once; the report
        // runs in the scope's context with default start.
        BuildersKt.launch(timeoutScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(this.reporter, this.context, th, timeoutScope, null, (byte) 26));
    }

    public CoroutineErrorReporter(TimeoutScope timeoutScope, ChatOwner errorReporter, Context context) {
        super(Typography.DEFAULT);
        this.scope = timeoutScope;
        this.reporter = errorReporter;
        this.context = context;
    }
}
