/*
 * Holds the resumable state for DivRenderUtils.awaitWindowFocus. invokeSuspend stores the resumed
 * result, sets the sign bit of labelState, and calls that function again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.view.View;

public final class ViewContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public View view;

    public ViewContinuation(Continuation continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return DivRenderUtils.awaitWindowFocus(null, this);
    }
}
