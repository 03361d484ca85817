/*
 * This runs when the expand after an upward drag finishes. It stores the final height as the new
 * drag baseline, sets isFullScreen and resets isScrollUp.
 */
package ru.yandex.speechkit.newgui;

import android.animation.Animator;

class ExpandTouchListener$3 extends AnimationEndListener
{
    final ExpandTouchListener this$0;

    ExpandTouchListener$3(final ExpandTouchListener listener)
    {
        this$0 = listener;
    }

    public void onAnimationEnd(final Animator animator)
    {
        this$0.prevHeight = this$0.params.height;
        this$0.isFullScreen = true;
        this$0.isScrollUp = false;
    }
}
