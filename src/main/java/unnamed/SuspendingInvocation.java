/*
 * Resumes a suspended MediaLoader.loadMediationData call: invokeSuspend stores the result, sets
 * label's top bit, and calls that method again with the stored loader and this object, zero or
 * null for the rest.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl implements unnamed.ml.AsyncCallback {

    public Object result;
    public int label;

    public final MediaLoader loader;

    public SuspendingInvocation(MediaLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MediaLoader.loadMediationData(0L, null, null, null, loader, null, this);
    }
}
