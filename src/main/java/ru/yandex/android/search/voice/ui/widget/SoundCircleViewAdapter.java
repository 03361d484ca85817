/*
 * Drives a CircleView's radius and alpha from incoming volume levels. onVolumeChanged, when the
 * view is visible and isDisabled is false, calls updateRadius and then restorePulse with the same
 * volume. updateRadius re-reads the measured height and scales the volume against the loudest
 * volume seen so far. It then animates the radius over 100 ms, and at the minimum radius it chains
 * a slow fade. restorePulse cancels that fade and brings alpha back to full once the volume is
 * positive, using isPulsing and animatorSet as the state the two methods share.
 */
package ru.yandex.android.search.voice.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

public class SoundCircleViewAdapter {
    CircleView circleView;
    private int viewHeight;
    private int minRadius;
    private float maxLevel;
    private boolean isPulsing;
    private AnimatorSet animatorSet;
    private boolean isDisabled;

    public SoundCircleViewAdapter(final CircleView circleView) {
        this.circleView = circleView;
    }

    private ValueAnimator createRadiusAnimator(float startValue, float radius, long aduration) {
        final ValueAnimator animator = ValueAnimator.ofFloat(startValue, radius);
        animator.setDuration(aduration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final Float aValue = (Float) animation.getAnimatedValue();
                circleView.setRadius(aValue);
            }
        });
        return animator;
    }

    private ValueAnimator createAlphaAnimator(float startValue, float alpha, long aduration) {
        final ValueAnimator animator = ValueAnimator.ofFloat(startValue, alpha);
        animator.setDuration(aduration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final Float aValue = (Float) animation.getAnimatedValue();
                circleView.setAlpha(aValue);
            }
        });
        return animator;
    }

    private void updateRadius(float vol) {
        setViewHeight(circleView.getMeasuredHeight());

        // maxLevel only ever grows, so the level is relative to the loudest volume seen so far:
        // with a maximum of 10, a volume of 5 gives 0.5.
        maxLevel = Math.max(vol, maxLevel);
        float level = maxLevel != 0 ? vol / maxLevel : 0;

        float minValue = (float) minRadius;
        float maxValue = viewHeight - minRadius;
        // With a height of 300, minRadius is 100 and maxValue is 200, so level 0.5 gives 100 + 0.5
        // * 200 = 200, and level 1 gives exactly the view height.
        float value = minValue + Math.min(level, 1f) * (maxValue);
        final ValueAnimator radiusAnimator = createRadiusAnimator(circleView.getRadius(), value, 100);

        // At minimal radius the circle slowly fades out until sound comes back
        if (value == minRadius && !isPulsing) {
            // The flag keeps repeated silent updates from starting a new fade each time, and it
            // tells restorePulse that a fade has to be undone.
            isPulsing = true;
            animatorSet = new AnimatorSet();
            final ValueAnimator alphaAnimator = createAlphaAnimator(circleView.getAlpha(), 0.1f,
                    1200);
            animatorSet.playSequentially(radiusAnimator, alphaAnimator);
            animatorSet.start();
        } else {
            radiusAnimator.start();
        }
    }

    private void restorePulse(float vol) {
        // Runs after updateRadius in the same call, and a positive volume always gives a level
        // above zero, so no new fade has been started here.
        if (vol > 0 && isPulsing) {
            if (animatorSet != null) {
                // Cancelling stops the set even mid-fade, and the new animator starts from
                // whatever alpha was reached.
                animatorSet.cancel();
                animatorSet = null;
            }
            isPulsing = false;
            final ValueAnimator alphaAnimator = createAlphaAnimator(circleView.getAlpha(), 1,
                    100);
            alphaAnimator.start();
        }
    }

    public void onVolumeChanged(float vol) {
        if (circleView.getVisibility() == View.VISIBLE &&
                !isDisabled) {
            updateRadius(vol);
            restorePulse(vol);
        }
    }

    public void setVisibility(int visibility) {
        circleView.setVisibility(visibility);
    }

    public void setViewHeight(int aViewHeight) {
        viewHeight = aViewHeight;
        // Integer division: a height of 100 gives a minRadius of 33.
        minRadius = viewHeight / 3;
    }
}
