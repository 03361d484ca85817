package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspended state of a wait for a view's window focus: the step reached (label), the value it
 * resumed with, and the view.
 */
final class WindowFocusContinuation extends ContinuationImpl {
    int label;
    Object result;
    View view;

    @SuppressWarnings("unchecked")
    WindowFocusContinuation(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitWindowFocus that it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return DivRenderUtils.Companion.awaitWindowFocus(this.view, this);
    }
}
