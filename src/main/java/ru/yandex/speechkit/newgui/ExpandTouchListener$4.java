/*
 * Once the panel has animated back to its default height, this saves that height as the drag
 * baseline and clears the scroll-up flag, leaving isFullScreen unchanged.
 */
package ru.yandex.speechkit.newgui;

import android.animation.Animator;

class ExpandTouchListener$4 extends AnimationEndListener
{
    final ExpandTouchListener this$0;

    ExpandTouchListener$4(final ExpandTouchListener listener)
    {
        this$0 = listener;
    }

    public void onAnimationEnd(final Animator animator)
    {
        this$0.prevHeight = this$0.params.height;
        this$0.isScrollUp = false;
    }
}
