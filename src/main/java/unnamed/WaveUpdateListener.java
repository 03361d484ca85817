package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the view on every frame of the wave animation, so the spans' new offsets show.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final byte kind;

    public WaveUpdateListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
