/*
 * Keeps the state of ArrayCollector.collect across suspensions, in fields for its working values
 * and in a label. invokeSuspend stores the resume value, sets the sign bit of label and calls
 * collect again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {

    public final ArrayCollector owner;

    public ArrayContinuation(ArrayCollector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public Bounds state;
    public Object[] slots;
    public int index;
    public int count;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
