/*
 * Holds a TextView, its observer and an optional pre-draw listener. removePreDrawListener detaches
 * that listener from the view's current tree observer and then clears the field, so a repeat call
 * does nothing.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewDrawHelper {
    public AttachStateListener sizeCache;
    public final TextView textView;
    public final TextObserver observer;
    public PreDrawListenerWrapper preDrawListener;
    public AutoSizeConfig autoSizeConfig;
    public boolean needsRecalc;

    public TextViewDrawHelper(TextView textView, TextObserver observer) {
        this.textView = textView;
        this.observer = observer;
    }

    public final void removePreDrawListener() {
        PreDrawListenerWrapper preDrawListenerWrapper = this.preDrawListener;
        if (preDrawListenerWrapper != null) {
            this.textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListenerWrapper);
        }
        this.preDrawListener = null;
    }
}
