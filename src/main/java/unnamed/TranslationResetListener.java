/*
 * Runs when a slide animation ends. It snaps the host view's horizontal offset back to zero and
 * then hands off to the host's scale transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final ScaleSlideTransition host;
    public final boolean reverse;
    public final int distance;

    public TranslationResetListener(ScaleSlideTransition transition, boolean reverse, int distance) {
        this.host = transition;
        this.reverse = reverse;
        this.distance = distance;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ScaleSlideTransition host = this.host;
        // Resetting translation first means the scale transition starts from the view's resting
        // position.
        host.view.setTranslationX(0.0F);
        boolean reverse = this.reverse;
        // Passes 0 as the first argument, with the distance and direction this listener was built
        // with.
        host.applyScaleTransition(0.0F, distance, reverse);
    }
}
