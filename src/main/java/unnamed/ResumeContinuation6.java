/*
 * Continuation frame for a suspend call into DelayFunction.delay with zero delay; on resume it
 * records the result and re-enters delay with itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public Ref label;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state follows the Kotlin coroutine convention that marks the call
        // as a resumption rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        return DelayFunction.delay(0L, null, this);
    }

    public ResumeContinuation6(Continuation continuation) {
        super(continuation);
    }
}
