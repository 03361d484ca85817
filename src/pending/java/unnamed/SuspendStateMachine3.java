/*
 * Continuation for the suspending ViewMatrix.animate call. Its fields carry that function's local
 * values across suspension, and invokeSuspend re-enters animate with the resumed result.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public TransformTarget target;
    public ObjectRef valueRef;
    public ResultRef resultRef;
    public StateRef stateRef;
    public int index;
    public byte mode;
    public int count;
    public float startValue;
    public float endValue;
    public float fraction;
    public Object result;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering animate with this continuation; the
        // lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return ViewMatrix.animate(null, 0, 0, null, this);
    }
}
