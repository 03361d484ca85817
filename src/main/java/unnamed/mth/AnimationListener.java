package unnamed.mth;

import android.animation.Animator;

// The listener MultiTypeHolder.attach adds to every animator (the kinds of MultiTypeHolder(byte) other than 11, 20
// and 25, which nothing in the tree builds). Its callbacks' bodies are not in the tree; here they do nothing.
public final class AnimationListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
