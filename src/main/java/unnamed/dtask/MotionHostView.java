package unnamed.dtask;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view whose resend task is DispatchTask kind 0: it keeps the last motion event and the time
 * of its last relayout, and sends a simulated event built from them. Nothing in the tree builds
 * kind 0, so only the members that kind touches are declared.
 */
public abstract class MotionHostView extends View {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;

    public MotionHostView(Context context) {
        super(context);
    }

    public abstract void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);
}
