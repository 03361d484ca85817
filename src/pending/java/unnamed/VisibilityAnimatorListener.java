/*
 * An animator listener whose mode decides which event changes the target's visibility. Mode 0
 * makes animator.target visible at start, mode 1 hides it at end, and every other mode and event
 * falls back to the adapter's empty handlers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public final byte mode;
  public final VisibilityAnimator animator;

  public VisibilityAnimatorListener(VisibilityAnimator animator, byte mode) {
    this.mode = mode;
    this.animator = animator;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 1:
        this.animator.target.setVisible(false);
        break;
      default:
        super.onAnimationEnd(animation);
        break;
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (mode) {
      case 0:
        this.animator.target.setVisible(true);
        break;
      default:
        super.onAnimationStart(animation);
        break;
    }
  }
}
