package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

/**
 * Follows one slide animation made by AppComposeUtils.animateTranslation. When the animation ends
 * or is canceled, the moving view is put back at its terminal translation (the one it had before
 * the slide started). When the transition is paused, the view's current on-screen position is left
 * under the transition-position tag of the view in the hierarchy, so that the next slide of that
 * view starts from there.
 */
public final class TranslationListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    /** The view tag id that animateTranslation reads the interrupted position from. */
    public static final int TRANSITION_POSITION_TAG = 2131363283;

    public final View movingView;
    public final View viewInHierarchy;
    public final float terminalX;
    public final float terminalY;
    public int[] transitionPosition;
    public float pausedX;
    public float pausedY;
    public boolean canceled;

    public TranslationListener(View movingView, View viewInHierarchy, float terminalX, float terminalY) {
        this.movingView = movingView;
        this.viewInHierarchy = viewInHierarchy;
        this.terminalX = terminalX;
        this.terminalY = terminalY;
        // A position left by an interrupted slide has been used by animateTranslation; clear it.
        this.transitionPosition = (int[]) viewInHierarchy.getTag(TRANSITION_POSITION_TAG);
        if (this.transitionPosition != null) {
            viewInHierarchy.setTag(TRANSITION_POSITION_TAG, null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.canceled = true;
        restoreTerminal();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        restoreTerminal();
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // A finished slide leaves no position behind; a canceled one keeps what a pause saved.
        if (!this.canceled) {
            this.viewInHierarchy.setTag(TRANSITION_POSITION_TAG, null);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        this.canceled = true;
        restoreTerminal();
    }

    /**
     * Leaves the current on-screen position for a slide that takes over, and shows the view at its
     * terminal translation until the transition resumes.
     */
    @Override
    public void onTransitionPause(Transition transition) {
        savePosition();
        this.pausedX = this.movingView.getTranslationX();
        this.pausedY = this.movingView.getTranslationY();
        restoreTerminal();
    }

    @Override
    public void onTransitionResume(Transition transition) {
        this.movingView.setTranslationX(this.pausedX);
        this.movingView.setTranslationY(this.pausedY);
    }

    /** Leaves the moving view's current on-screen position for the next slide of this view. */
    private void savePosition() {
        if (this.transitionPosition == null) {
            this.transitionPosition = new int[2];
        }
        this.movingView.getLocationOnScreen(this.transitionPosition);
        this.viewInHierarchy.setTag(TRANSITION_POSITION_TAG, this.transitionPosition);
    }

    private void restoreTerminal() {
        this.movingView.setTranslationX(this.terminalX);
        this.movingView.setTranslationY(this.terminalY);
    }
}
