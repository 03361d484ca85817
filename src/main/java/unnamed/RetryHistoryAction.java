package unnamed;

import kotlin.jvm.functions.Function0;

/** The suggestion panel's result after a retryable failure: a retry button running onRetry. */
public final class RetryHistoryAction implements RenderContext {
    public final Function0 onRetry;

    public RetryHistoryAction(Function0 onRetry) {
        this.onRetry = onRetry;
    }
}
