/*
 * A ViewBase that feeds touch events to a GestureDetectorCompat and tells registered
 * ProgressListener objects when a touch starts and when it ends or is cancelled. onTouchEvent
 * clears touchState at the end of each gesture and reports the event handled when any of several
 * sources claims it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.view.GestureDetectorCompat;
import android.view.MotionEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class GestureAwareView extends ViewBase {
    public final GestureDetectorCompat gestureHelper;
    /**
     * Iteration works on a snapshot, so listeners may add or remove themselves inside a callback.
     */
    public final CopyOnWriteArrayList touchListeners;
    public int touchState;

    /**
     * Kotlin default-argument form: when the mask value 2 is set in defS, the attribute set is
     * dropped and null is used.
     */
    public GestureAwareView(Context context, AttributeSet attributeSet, int defS, DefaultConstructorMarker marker) {
        this(context, (defS & 2) != 0 ? null : attributeSet);
    }

    public GestureAwareView(Context context) {
        this(context, null, 2, null);
    }

    public GestureAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.gestureHelper = new GestureDetectorCompat(context, new PagerGestureListener(this, (byte) 7), null);
        this.touchListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        CopyOnWriteArrayList listeners = this.touchListeners;
        // Masking with 0xFF strips the pointer index; 1 is ACTION_UP and 3 is ACTION_CANCEL.
        switch (action & 0xFF) {
            case MotionEvent.ACTION_DOWN:
                for (Object listener : listeners) {
                    ProgressListener progressListener = (ProgressListener) listener;
                    progressListener.onResume();
                }

                break;
            case 1:
            case 3:
                touchState = 0;

                for (Object listener : listeners) {
                    ProgressListener progressListener = (ProgressListener) listener;
                    progressListener.onFinish();
                }

                break;
        }
        // Short-circuit order: once consumed is true the gesture detector never sees the event,
        // and super runs only when nothing before it claimed the event.
        return consumed ||
                gestureHelper.onTouchEvent(motionEvent) ||
                touchState == 1 ||
                super.onTouchEvent(motionEvent);
    }
}
