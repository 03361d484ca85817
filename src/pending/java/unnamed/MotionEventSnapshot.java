/*
 * Captures one pointer event as a list of pointer changes. When the MotionSourceHolder supplies a
 * platform MotionEvent, it also records that event's classification, button state and meta state.
 * It derives an integer type code and stores it in actionIndex. With a MotionEvent the code
 * follows the masked action, adjusted on API 29 and up for two-finger swipe and pinch
 * classifications. Without one, the code comes from whether a pointer was released or pressed.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventSnapshot {

    public MotionEventSnapshot(List list, MotionSourceHolder motionSourceHolder) {
        this.pointers = list;
        this.motionSource = motionSourceHolder;
        int sdkInt = Build.VERSION.SDK_INT;
        // getClassification exists only from API 29, so older devices record 0.
        MotionEvent classifiedEvent = sdkInt >= 29 ? getMotionEvent() : null;
        int motionClassification = classifiedEvent != null ? classifiedEvent.getClassification() : 0;
        this.classification = motionClassification;
        // getMotionEvent is called again for each value, and each call goes through the holder's
        // source.
        MotionEvent buttonEvent = getMotionEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = getMotionEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent event = getMotionEvent();
        int type = 0;
        if (event != null) {
            // Classification 3 is a two-finger swipe, 5 is a pinch.
            boolean twoFingerSwipe = sdkInt >= 29 && event.getClassification() == 3;
            boolean pinch = sdkInt >= 29 && event.getClassification() == 5;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN gives 10 during a swipe, 7 during a pinch and 1 otherwise; swipe
                    // is checked before pinch, so it wins if both apply.
                    type = twoFingerSwipe ? 10 : (pinch ? 7 : 1);
                    break;
                case MotionEvent.ACTION_UP:
                    type = twoFingerSwipe ? 12 : (pinch ? 9 : 2);
                    break;
                case MotionEvent.ACTION_MOVE:
                // Hover moves share the move codes: 11 for a swipe, 8 for a pinch and 3 otherwise.
                case MotionEvent.ACTION_HOVER_MOVE:
                    type = twoFingerSwipe ? 11 : (pinch ? 8 : 3);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Pointer down and pointer up during a pinch both give 8, the pinch move code,
                    // rather than 7 or 9.
                    type = twoFingerSwipe ? 10 : (pinch ? 8 : 1);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    type = twoFingerSwipe ? 12 : (pinch ? 8 : 2);
                    break;
                case MotionEvent.ACTION_SCROLL:
                    type = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    type = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    type = 5;
                    break;
                default:
                    type = 0;
                    break;
            }
        } else {
            // Without a platform event the type is derived from the pointer changes.
            type = 3;
            // The scan stops at the first change that is released (2) or pressed (1), and the
            // release check comes first. For example, [moved, pressed, released] gives 1, and an
            // empty list keeps 3.
            int size = list.size();
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) list.get(index);
                if (PointerChanges.isReleased(change)) {
                    type = 2;
                    break;
                }
                if (PointerChanges.isPressed(change)) {
                    type = 1;
                    break;
                }
            }
        }
        this.actionIndex = type;
    }

    public final MotionEvent getMotionEvent() {
        MotionSourceHolder motionSourceHolder = this.motionSource;
        if (motionSourceHolder != null) {
            // A null holder means no platform event, which sends the constructor down the
            // pointer-change path.
            return ((DataHolder) motionSourceHolder.source).getMotionEvent();
        }
        return null;
    }

    public final List pointers;
    public final MotionSourceHolder motionSource;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    /**
     * The only non-final field; the constructor sets it to the derived type code.
     */
    public int actionIndex;
}
