package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * The kotlinx.coroutines AbstractCoroutine under this package's names: onCompletion is its
 * afterCompletion, called with the final state once the coroutine has completed.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public CoroutineBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public void onCompletion(Object state) {
    }

    @Override
    protected final void afterCompletion(Object state) {
        onCompletion(state);
    }
}
