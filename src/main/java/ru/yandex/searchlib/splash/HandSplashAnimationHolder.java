/*
 * Plays a looping animation in which a hand rises, taps, then slides down while the notification
 * preview slides in from above, after which the hand fades and the preview slides out again. reset
 * puts every view into the starting pose. start builds a fresh AnimatorSet from the current
 * preview height and plays it, and the set's end listener calls start again. stop cancels the set,
 * which ends the loop, and restores the pose. reset is needed before start so views whose
 * animators have not begun yet, such as the tap image, stay hidden until their turn.
 */
package ru.yandex.searchlib.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

class HandSplashAnimationHolder implements SplashAnimationHolder {

    public final View previewContainer;
    public final View handContainer;
    public final ImageView handTapFeedback;
    public final ImageView handTap;
    /**
     * Pixel distance the hand rises before tapping; moveHandDown starts from its negative so the
     * descent continues from where the rise ended.
     */
    public final int handUpDistance;

    public AnimatorSet animatorSet;

    public HandSplashAnimationHolder(Activity activity) {
        previewContainer = ViewUtils.findViewById(activity, R.id.preview_container);
        handContainer = ViewUtils.findViewById(activity, R.id.hand_container);
        handTapFeedback = (ImageView) ViewUtils.findViewById(activity, R.id.hand_tap_feedback);
        handTap = (ImageView) ViewUtils.findViewById(activity, R.id.hand_tap);

        handUpDistance = activity.getResources().getDimensionPixelOffset(R.dimen.searchlib_splashscreen_new_hand_up_animation);
    }

    @Override
    public final void reset() {
        handTap.setAlpha(0f);
        handContainer.setTranslationY(0);
        handContainer.setAlpha(1f);
        handTapFeedback.setAlpha(0f);
        // Parks the preview above its slot by its own height, the first value of
        // previewShowAnimation; before layout the height is 0 and the preview stays in place.
        previewContainer.setTranslationY(-previewContainer.getHeight());
    }

    @Override
    public final void start() {
        ObjectAnimator moveHandUp = ObjectAnimator
                .ofFloat(handContainer, View.TRANSLATION_Y, 0, -handUpDistance)
                .setDuration(300);
        moveHandUp.setStartDelay(400);

        // Ripple: the feedback image starts opaque and fades while growing to three times its
        // size.
        ObjectAnimator handTapFeedbackShow = ObjectAnimator
                .ofPropertyValuesHolder(handTapFeedback,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 3f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 3f))
                .setDuration(300);

        ObjectAnimator handTapShow = ObjectAnimator
                .ofFloat(handTap, View.ALPHA, 0f, 1f)
                .setDuration(200);

        ObjectAnimator handTapHide = createFadeOutAnimator(handTap).setDuration(300);


        // Ends at the preview height minus handUpDistance, so the hand travels exactly the preview
        // height: for height 200 and rise 40 it goes from -40 to 160 while the preview goes from
        // -200 to 0 with the same duration and interpolator.
        ObjectAnimator moveHandDown = ObjectAnimator
                .ofFloat(handContainer, View.TRANSLATION_Y, -handUpDistance,
                        previewContainer.getHeight() - handUpDistance)
                .setDuration(500);
        moveHandDown.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator handContainerHide = createFadeOutAnimator(handContainer)
                .setDuration(300);
        handContainerHide.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator previewShowAnimation = ObjectAnimator
                .ofFloat(previewContainer, View.TRANSLATION_Y, -previewContainer.getHeight(), 0)
                .setDuration(500);
        previewShowAnimation.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator previewHideAnimation = ObjectAnimator
                .ofFloat(previewContainer, View.TRANSLATION_Y, 0, -previewContainer.getHeight())
                .setDuration(500);
        previewHideAnimation.setStartDelay(2500);
        previewHideAnimation.setInterpolator(new AccelerateInterpolator());

        // Resulting timeline: rise 400-700 ms, tap image fades in 700-900, ripple 900-1200,
        // descent and preview slide 1200-1700, hand and tap fade 1700-2000, then after its 2500 ms
        // delay the preview slides out 4500-5000, when the set ends and restarts.
        animatorSet = new AnimatorSet();
        animatorSet.play(moveHandUp).before(handTapShow);
        animatorSet.play(handTapFeedbackShow).after(handTapShow);
        animatorSet.play(handTapFeedbackShow).before(moveHandDown);
        animatorSet.play(handTapShow).before(moveHandDown);
        animatorSet.play(moveHandDown).with(previewShowAnimation);
        animatorSet.play(handContainerHide).with(handTapHide)
                .after(moveHandDown)
                .before(previewHideAnimation);

        // Restarts the sequence once it has finished
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Each start creates a new set and listener, so this flag belongs to one run only.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cancelling also triggers onAnimationEnd, so without this check stop would
                // restart the loop.
                if (cancelled) {
                    return;
                }

                start();
            }
        });

        animatorSet.start();
    }

    @Override
    public final void stop() {
        // Null before the first start and after a stop, so repeated stop calls do nothing.
        if (animatorSet != null) {
            animatorSet.cancel();
            reset();
            animatorSet = null;
        }
    }

    /**
     * No duration is set here; callers chain setDuration.
     */
    public static ObjectAnimator createFadeOutAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}
