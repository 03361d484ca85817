/*
 * Acts as a coroutine CoroutineExceptionHandler that forwards uncaught coroutine exceptions to an
 * AnalyticsReporter, along with the exception's message or "Unknown". The context operations
 * delegate to Kotlin's default element implementations, so the object works as a one-element
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineExceptionReporter implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final AnalyticsReporter reporter;

    public CoroutineExceptionReporter(AnalyticsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // As the only element, this object is passed to the operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        // Returns this element when the key equals its own key, and null for any other key.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        // This element is found in a context through CoroutineExceptionHandler.Key.
        return kotlinx.coroutines.CoroutineExceptionHandler.Key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            String message = exception.getMessage();
            // A null message becomes "Unknown", so reportError always receives a non-null text.
            if (message == null) {
                message = "Unknown";
            }

            reporter.reportError(message, exception);
        } catch (Throwable ignored) {
            // Reporting must never fail the coroutine machinery.
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
