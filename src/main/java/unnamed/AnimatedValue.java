/*
 * A value source that ignores keyframes. It is built with an empty keyframe list, and every read,
 * whatever keyframe or fraction is asked for, goes to the attached Lottie value callback. The
 * callback gets the stored initial value as both start and end, and the current progress for all
 * three progress arguments. Listeners are notified only while a callback is set.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import java.util.Collections;

public final class AnimatedValue extends SubscriptionHandle {
    public final Object initialValue;

    public AnimatedValue(LottieValueCallback valueCallback2, Object obj) {
        super(Collections.EMPTY_LIST);
        setValueCallback(valueCallback2);
        this.initialValue = obj;
    }

    @Override // unnamed.SubscriptionHandle
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // unnamed.SubscriptionHandle
    public final Object getValue() {
        LottieValueCallback valueCallback2 = this.valueCallback;
        Object obj = this.initialValue;
        float current = this.progress;
        // Frame positions are passed as 0 and both bounds as initialValue, so the callback sees a
        // fixed value at whatever progress was last set.
        return valueCallback2.getValueInternal(0.0f, 0.0f, obj, obj, current, current, current);
    }

    @Override // unnamed.SubscriptionHandle
    public final Object getValueAt(Keyframe keyframe, float fraction) {
        return getValue();
    }

    @Override // unnamed.SubscriptionHandle
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override // unnamed.SubscriptionHandle
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
