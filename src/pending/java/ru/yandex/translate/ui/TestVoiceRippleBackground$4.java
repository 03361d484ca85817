/*
 * Listener on the whole animator set that keeps the ripple cycle looping. When the set ends, it
 * starts the set again while the view's animating flag is true; otherwise it clears the view's
 * animation.
 */
package ru.yandex.translate.ui;

import android.animation.Animator;

class TestVoiceRippleBackground$4
	implements Animator.AnimatorListener
{

	final TestVoiceRippleBackground view;

	@Override
	public void onAnimationCancel(Animator animator)
	{
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		if (view.isAnimating())
			view.animatorSet.start();
		else
			view.clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animator animator)
	{
	}

	@Override
	public void onAnimationStart(Animator animator)
	{
	}

	TestVoiceRippleBackground$4(TestVoiceRippleBackground background)
	{
		view = background;
	}
}
