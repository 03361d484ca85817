package ru.yandex.speechkit.newgui;

import android.animation.Animator;

/**
 * An animator listener that only cares about the end of the animation; the other callbacks do
 * nothing.
 */
abstract class AnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
