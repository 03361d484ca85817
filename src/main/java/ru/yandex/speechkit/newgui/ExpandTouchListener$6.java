/*
 * This drives each frame of the listener's height animation. It writes the animated integer into
 * the captured layout params, requests a new layout, and shifts the container down by
 * displayHeight minus that height. For example, a frame value of 700 on a 1000-pixel display gives
 * a translation of 300.
 */
package ru.yandex.speechkit.newgui;

import android.view.ViewGroup;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class ExpandTouchListener$6
    implements AnimatorUpdateListener
{

    final ExpandTouchListener this$0;
    final android.view.ViewGroup.LayoutParams val$params;

    ExpandTouchListener$6(final ExpandTouchListener listener, final android.view.ViewGroup.LayoutParams layoutparams)
    {
        this$0 = listener;
        val$params = layoutparams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        int height = ((Integer)valueanimator.getAnimatedValue()).intValue();
        val$params.height = height;
        this$0.contentContainer.requestLayout();
        this$0.contentContainer.setTranslationY(this$0.displayHeight - height);
    }
}
