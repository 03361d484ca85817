/*
 * Runnable that sets the view's animating flag and starts its animator set; the view holds it as
 * startRunnable.
 */
package ru.yandex.translate.ui;

class TestVoiceRippleBackground$1
	implements Runnable
{

	final TestVoiceRippleBackground view;

	@Override
	public void run()
	{
		view.animating = true;
		view.animatorSet.start();
	}

	TestVoiceRippleBackground$1(TestVoiceRippleBackground background)
	{
		view = background;
	}
}
