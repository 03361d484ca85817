package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

/**
 * Follows one slide animation made by AppComposeUtils.animateTranslation. When the animation or
 * its transition stops, the moving view is put back at its terminal translation (the one it had
 * before the slide started). When the transition is interrupted part way, the view's current
 * on-screen position is left under the transition-position tag of the view in the hierarchy, so
 * that the next slide of that view starts from there.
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
        savePosition();
        restoreTerminal();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        restoreTerminal();
    }

    @Override
    public void onAnimationPause(Animator animation) {
        this.pausedX = this.movingView.getTranslationX();
        this.pausedY = this.movingView.getTranslationY();
        restoreTerminal();
    }

    @Override
    public void onAnimationResume(Animator animation) {
        this.movingView.setTranslationX(this.pausedX);
        this.movingView.setTranslationY(this.pausedY);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // A finished slide leaves no position behind; a canceled one keeps what it saved.
        if (!this.canceled) {
            this.viewInHierarchy.setTag(TRANSITION_POSITION_TAG, null);
        }
        restoreTerminal();
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        this.canceled = true;
        savePosition();
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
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
