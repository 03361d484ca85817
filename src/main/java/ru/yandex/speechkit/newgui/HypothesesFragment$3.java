/*
 * This is the per-frame update for the fragment's collapse animation. It writes the animated
 * height into the captured layout params, asks the captured container to lay out again, and sets
 * its translation to decorViewHeight minus that height. For example, 600 on a 1000-pixel decor
 * view translates it by 400. It works on the params object read when the animation was created.
 */
package ru.yandex.speechkit.newgui;

import android.view.View;
import android.view.ViewGroup;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class HypothesesFragment$3
    implements AnimatorUpdateListener
{

    final HypothesesFragment this$0;
    final android.view.ViewGroup.LayoutParams val$params;
    final View val$contentContainer;
    final int val$decorViewHeight;

    HypothesesFragment$3(final HypothesesFragment fragment, final android.view.ViewGroup.LayoutParams layoutparams, final View view, final int decorViewHeight)
    {
        this$0 = fragment;
        val$params = layoutparams;
        val$contentContainer = view;
        val$decorViewHeight = decorViewHeight;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator)
    {
        int height = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        val$params.height = height;
        val$contentContainer.requestLayout();
        val$contentContainer.setTranslationY(val$decorViewHeight - height);
    }
}
