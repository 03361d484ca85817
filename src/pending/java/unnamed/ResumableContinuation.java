/*
 * Continuation state for ResumableOwner.continueWith: it keeps the resume result, two strings and
 * a label. On resumption it stores the result, sets the sign bit of label and calls continueWith
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final ResumableOwner owner;

    public Object result;
    public String stringB;
    public String stringA;
    public int label;

    public ResumableContinuation(ResumableOwner owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.continueWith(null, null, false, this);
    }
}
