package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Times the current story slide: the animator running its progress, the elapsed time, the slide's
 * duration in milliseconds and the ProgressListeners told about it.
 */
public class ProgressTimer {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final List listeners = new ArrayList();
    public long elapsed;
    public float duration;

    /**
     * Puts the progress at the given fraction at once, without the animator: the listeners get it,
     * and a fraction of 1 or more finishes the slide.
     */
    public void animateTo(float fraction) {
        for (Object listener : new ArrayList(this.listeners)) {
            ((ProgressListener) listener).onProgress(fraction);
        }
        if (fraction >= 1.0f) {
            for (Object listener : new ArrayList(this.listeners)) {
                ((ProgressListener) listener).onFinish();
            }
        }
    }
}
