package unnamed;

import android.view.View;

public final class ViewContinuation extends ContinuationImpl2 {
    public Object result;
    public int labelState;
    public View view;

    public ViewContinuation(pv2 continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, not a fresh call of
        // awaitWindowFocus.
        this.labelState |= Integer.MIN_VALUE;
        return DivRenderUtils.awaitWindowFocus(null, this);
    }
}
