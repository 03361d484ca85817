/*
 * Continuation frame for TransformFlow.emit that stores the resumed result and re-enters emit with
 * itself, so emit can continue from its suspended state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow this$0;

    public EmitContinuation17(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // frame as resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
