/*
 * Resume state for ViewStateLoader.buildState. On resumption it keeps the result, sets the top bit
 * of labelBits and calls buildState again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateB extends ContinuationImpl {
    public ViewStateLoader owner;
    public Object result;
    public int labelBits;
    public final ViewStateLoader loader;

    public SuspendingStateB(ViewStateLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= 0x80000000;
        return loader.buildState(this);
    }
}
