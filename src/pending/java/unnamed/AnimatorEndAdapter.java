/*
 * One animator listener serving four behaviours chosen by id. Id 0 sets a circular-reveal overlay
 * drawable on start and clears it on end. Id 1 tracks running animators. Id 2 forwards start,
 * cancel and end to AnimationCallbacks. Any other id finishes an insets animation on end. f$0 and
 * f$1 hold the objects each branch casts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimatorEndAdapter extends AnimatorListenerAdapter {
    public final byte id;
    public final Object f$0;
    public final Object f$1;

    /**
     * The caller must supply f$0 and f$1 with the types the chosen id's branches cast, for example
     * a CircularRevealView and a Drawable for id 0.
     */
    public AnimatorEndAdapter(Object obj, Object obj2, byte id) {
        this.id = id;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes id 1. The tracker goes to f$1 and the RunningAnimators to f$0, the reverse of
     * parameter order, which matches the casts in the id-1 branches.
     */
    public AnimatorEndAdapter(AnimatorTracker tracker, RunningAnimators runningAnimators) {
        this.id = 1;
        this.f$1 = tracker;
        this.f$0 = runningAnimators;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.id) {
            case 2:
                ((AnimationCallbacks) this.f$0).onCancel();
                break;
            // For ids other than 2, cancel falls through to AnimatorListenerAdapter's empty
            // method, so onAnimationEnd alone does the cleanup.
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.id) {
            case 0:
                ((CircularRevealView) this.f$0).setCircularRevealOverlayDrawable(null);
                break;
            // On end the animator is removed from both the RunningAnimators and the tracker's
            // list, while start adds it only to the tracker's list.
            case 1:
                ((RunningAnimators) this.f$0).remove(animator);
                ((AnimatorTracker) this.f$1).runningAnimators.remove(animator);
                break;
            case 2:
                ((AnimationCallbacks) this.f$0).onEnd();
                break;
            // Sets the insets animation progress to 1.0 before dispatching to the view, so the
            // dispatch sees the animation as complete.
            default:
                InsetsAnimationCompat insetsAnimationCompat = (InsetsAnimationCompat) this.f$0;
                insetsAnimationCompat.impl.setProgress(1.0f);
                ViewAnimationHelper.dispatchPrepare((View) this.f$1, insetsAnimationCompat);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.id) {
            case 0:
                ((CircularRevealView) this.f$0).setCircularRevealOverlayDrawable((Drawable) this.f$1);
                break;
            case 1:
                ((AnimatorTracker) this.f$1).runningAnimators.add(animation);
                break;
            case 2:
                ((AnimationCallbacks) this.f$0).onStart();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
