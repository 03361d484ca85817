/*
 * Applies each value from ContainerTouchListener's expand ValueAnimator as the translationY of
 * that listener's content container, moving the panel toward its full-height position frame by
 * frame.
 */
package ru.yandex.speechkit.newgui;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class ExpandAnimationUpdateListener implements AnimatorUpdateListener {
    final ContainerTouchListener touchListener;

    ExpandAnimationUpdateListener(ContainerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        touchListener.contentContainer.setTranslationY(animatedValue);
    }
}
