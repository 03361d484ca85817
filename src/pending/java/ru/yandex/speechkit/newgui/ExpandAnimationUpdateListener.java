package ru.yandex.speechkit.newgui;

import unnamed.jx;
import unnamed.jz;
import unnamed.kf;

/**
 * Hands each animated value to the content container of the listener it was created for.
 */
class ExpandAnimationUpdateListener implements jz {
    final ContainerTouchListener touchListener;

    ExpandAnimationUpdateListener(ContainerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationUpdate(jx animation) {
        float animatedValue = (float) animation.l();
        kf.d(touchListener.contentContainer, animatedValue);
    }
}
