/*
 * Slides the notification preview down into place once, with no loop, after hiding the hand views
 * that only the full animation uses. reset parks the preview above its slot so start can slide it
 * from there.
 */
package ru.yandex.searchlib.splash;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

class LightSplashAnimationHolder implements SplashAnimationHolder {
    public ObjectAnimator animator;

    public final View previewContainer;

    public LightSplashAnimationHolder(Activity activity) {
        previewContainer = ViewUtils.findViewById(activity, R.id.preview_container);
        ViewUtils.findViewById(activity, R.id.hand_container).setVisibility(View.GONE);
        ((ImageView) ViewUtils.findViewById(activity, R.id.hand_tap_feedback)).setVisibility(View.GONE);
        ((ImageView) ViewUtils.findViewById(activity, R.id.hand_tap)).setVisibility(View.GONE);
    }

    @Override
    public final void start() {
        // Reads the height when start runs, so it must follow layout; with height 200 the preview
        // moves from -200 to 0 in 500 ms after a 400 ms delay.
        animator = ObjectAnimator
                .ofFloat(previewContainer,
                        View.TRANSLATION_Y, -previewContainer.getHeight(), 0)
                .setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.setStartDelay(400);

        animator.start();
    }

    @Override
    public final void stop() {
        // Only cancels and does not reset; the preview keeps whatever offset the cancel left until
        // reset runs.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void reset() {
        previewContainer.setTranslationY(-previewContainer.getHeight());
    }
}
