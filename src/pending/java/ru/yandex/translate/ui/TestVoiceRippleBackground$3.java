/*
 * Step listener bound to one ring and its step index. On start it marks the ring shown if it is
 * not already. On end it leaves the ring shown after a growing step (index 0 to 2) and marks it
 * not shown after a shrinking step (3 to 5). Cancel and repeat do nothing.
 */
package ru.yandex.translate.ui;

import android.animation.Animator;

class TestVoiceRippleBackground$3
	implements Animator.AnimatorListener
{

	final TestVoiceRippleBackground view;
	final RippleView ripple;
	final int index;

	@Override
	public void onAnimationCancel(Animator animator)
	{
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		ripple.setIsShown(index < 3);
	}

	@Override
	public void onAnimationRepeat(Animator animator)
	{
	}

	@Override
	public void onAnimationStart(Animator animator)
	{
		if (!ripple.isShown())
			ripple.setIsShown(true);
	}

	TestVoiceRippleBackground$3(TestVoiceRippleBackground background, RippleView rippleView, int step)
	{
		view = background;
		ripple = rippleView;
		index = step;
	}
}
