/*
 * Update listener for one ring. It sets the ring's width and height both to the animator's current
 * integer, so the ring stays square, then requests layout so the new size is measured and drawn.
 */
package ru.yandex.translate.ui;

import android.animation.ValueAnimator;

class TestVoiceRippleBackground$2
	implements ValueAnimator.AnimatorUpdateListener
{

	final TestVoiceRippleBackground view;
	final RippleView ripple;

	@Override
	public void onAnimationUpdate(ValueAnimator valueanimator)
	{
		Integer integer = (Integer)valueanimator.getAnimatedValue();
		ripple.getLayoutParams().height = integer.intValue();
		ripple.getLayoutParams().width = integer.intValue();
		ripple.requestLayout();
	}

	TestVoiceRippleBackground$2(TestVoiceRippleBackground background, RippleView rippleView)
	{
		view = background;
		ripple = rippleView;
	}
}
