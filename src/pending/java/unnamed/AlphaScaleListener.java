/*
 * Animator update listener that copies each animated float onto the target's end icon view: kind 0
 * sets its alpha, and every other kind sets its X and Y scale to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final EndIconDelegate target;

    public AlphaScaleListener(EndIconDelegate target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                // The animator must produce Float values; any other type makes this unboxing cast
                // throw ClassCastException, and null throws NullPointerException.
                float floatValue = (Float) animation.getAnimatedValue();
                this.target.endIconView.setAlpha(floatValue);
                return;
            }
            default: {
                float floatValue = (Float) animation.getAnimatedValue();
                // Scale is set on both axes from a single value, so the icon keeps its
                // proportions, e.g. 0.5 halves its width and height.
                View view = this.target.endIconView;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            }
        }
    }
}
