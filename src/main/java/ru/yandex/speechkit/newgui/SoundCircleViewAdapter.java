/*
 * Drives a CircleView from incoming sound levels. Each level is scaled against the loudest level
 * seen so far into a radius between a third of the height and the full height, animated over 100
 * ms. When the target reaches the minimum radius, the circle also dims to a low alpha, and the
 * next positive level restores full opacity. fadeAway stops further level updates and reports
 * completion through a callback. setHeight must be called before levels arrive, since both radii
 * start at zero.
 */
package ru.yandex.speechkit.newgui;

import ru.yandex.android.search.voice.ui.widget.CircleView;
import android.view.View;

import ru.yandex.speechkit.internal.SKLog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.animation.ValueAnimator;

class SoundCircleViewAdapter {
    private static final float SILENCE_ALPHA = 0.1f;

    private static final long RADIUS_ANIMATOR_DURATION = 100;
    private static final long ALPHA_TO_OPAQUE_ANIMATOR_DURATION = 100;
    private static final long ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION = 1200;
    private static final long FADE_AWAY_ALPHA_ANIMATOR_DURATION = 600;

    interface FadeAwayCallback {
        void onFadeAwayEnd();
    }

    public SoundCircleViewAdapter(CircleView circleView) {
        this.circleView = circleView;
    }

    /**
     * Ignored while the view is hidden or once fadeAway has run; isFadeAway is never cleared, so
     * fading is one-way.
     */
    public void setSoundLevel(float soundLevel) {
        if (circleView.getVisibility() == View.VISIBLE && !isFadeAway) {
            animateRadius(soundLevel);
            animateOpacity(soundLevel);
        }
    }

    public void setVisibility(int visibility) {
        circleView.setVisibility(visibility);
    }

    public void setHeight(int height) {
        maxRadius = height;
        // Integer division: a height of 300 gives radii 100 to 300, and a height of 10 gives 3 to
        // 10.
        minRadius = maxRadius / 3;

        circleView.getLayoutParams().height = maxRadius;
        circleView.setRadius(minRadius);
        circleView.requestLayout();
    }

    public void fadeAway(final FadeAwayCallback callback) {
        isFadeAway = true;

        // Completes at once when there is nothing to fade: the view is hidden or its alpha already
        // equals the silence value.
        if (circleView.getVisibility() != View.VISIBLE || circleView.getAlpha() == SILENCE_ALPHA) {
            callback.onFadeAwayEnd();
            return;
        }

        // A running silence animation already shrinks and dims the circle, so the callback waits
        // for its end instead of starting a competing animation.
        if (zeroSoundAnimatorSet != null && zeroSoundAnimatorSet.isRunning()) {
            zeroSoundAnimatorSet.addListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onFadeAwayEnd();
                }
            });
        } else {
            animateFadeAway(callback);
        }
    }

    private void animateRadius(float soundLevel) {
        maxSoundLevel = Math.max(soundLevel, maxSoundLevel);

        float maxLevel = 1.0f;
        float minLevel = 0.0f;
        // Example: levels 0.2, 0.8, then 0.4 leave maxSoundLevel at 0.8 and give a quotient of
        // 0.5, so with radii 100..300 the target is 100 + 200 * 0.5 = 200. A zero level gives the
        // minimum radius, and so does any level while every level so far has been zero.
        float quotient = maxSoundLevel != 0.0f ? soundLevel / maxSoundLevel : minLevel;

        float min = minRadius;
        float max = maxRadius - minRadius;
        float targetRadius = min + max * Math.min(quotient, maxLevel);

        ValueAnimator radiusAnimator = createRadiusAnimator(circleView.getRadius(), targetRadius, RADIUS_ANIMATOR_DURATION);
        // isSilence stops the silence animation from restarting on every further zero level; only
        // animateOpacity clears it.
        if (targetRadius == minRadius && !isSilence) {
            isSilence = true;
            zeroSoundAnimatorSet = new AnimatorSet();
            zeroSoundAnimatorSet.playTogether(
                    radiusAnimator,
                    createAlphaAnimator(
                            circleView.getAlpha(),
                            SILENCE_ALPHA,
                            ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION));

            zeroSoundAnimatorSet.start();
        } else {
            radiusAnimator.start();
        }
    }

    private void animateOpacity(float soundLevel) {
        // Runs after animateRadius, so a positive level following silence cancels the dimming set
        // partway and fades up from the current alpha.
        if (soundLevel > 0 && isSilence) {

            SKLog.d("Animate to opaque");
            if (zeroSoundAnimatorSet != null) {
                zeroSoundAnimatorSet.cancel();
                zeroSoundAnimatorSet = null;
            }

            isSilence = false;

            float alpha = circleView.getAlpha();
            ValueAnimator alphaToOpaqueAnimator = createAlphaAnimator(alpha, 1.0f, ALPHA_TO_OPAQUE_ANIMATOR_DURATION);
            alphaToOpaqueAnimator.start();
        }
    }

    private void animateFadeAway(final FadeAwayCallback callback) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                createRadiusAnimator(circleView.getRadius(), minRadius, RADIUS_ANIMATOR_DURATION),
                createAlphaAnimator(circleView.getAlpha(), SILENCE_ALPHA, FADE_AWAY_ALPHA_ANIMATOR_DURATION)
        );

        animatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onFadeAwayEnd();
            }
        });

        animatorSet.start();
    }

    /**
     * Each animator writes its value into the circle view on every frame; callers either start it
     * alone or group it in an AnimatorSet.
     */
    private ValueAnimator createRadiusAnimator(float min, float max, long duration) {
        ValueAnimator radiusAnimator = ValueAnimator.ofFloat(min, max);

        radiusAnimator.setDuration(duration);

        radiusAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleView.setRadius((Float) animation.getAnimatedValue());
            }
        });

        return radiusAnimator;
    }

    private ValueAnimator createAlphaAnimator(float from, float to, long duration) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(from, to);

        alphaAnimator.setDuration(duration);

        alphaAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleView.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
            }
        });

        return alphaAnimator;
    }

    CircleView circleView;

    private int minRadius;
    private int maxRadius;

    /**
     * Only grows and is never reset, so loudness is always relative to the loudest level this
     * adapter has seen.
     */
    private float maxSoundLevel;

    private boolean isSilence;
    private boolean isFadeAway;

    /**
     * Holds the latest silence animation; it is nulled when sound resumes, and fadeAway checks it
     * so that it can wait for that animation to end.
     */
    private AnimatorSet zeroSoundAnimatorSet;
}
