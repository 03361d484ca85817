package unnamed;

import android.view.animation.Animation;

/**
 * Follows the sweep of a RoundedProgressView and tells the view's callback, if any, whether the
 * sweep is running.
 */
public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final RoundedProgressView view;
    public final byte kind;

    public ProgressAnimationListener(RoundedProgressView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SegmentCallback callback = view.callback;
        if (callback != null) {
            callback.setRunning(true);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SegmentCallback callback = view.callback;
        if (callback != null) {
            callback.setRunning(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
