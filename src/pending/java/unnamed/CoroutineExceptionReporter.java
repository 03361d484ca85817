package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineExceptionReporter implements ContextElement {

    public final ExceptionSink reporter;

    public CoroutineExceptionReporter(ExceptionSink reporter) {
        this.reporter = reporter;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextEntry get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        // This element is found in a context through the key kya.u.
        return kya.u;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            String message = exception.getMessage();
            // A null message becomes "Unknown", so the reporter always receives non-null text.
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
        return sv2.J(this, context);
    }
}
