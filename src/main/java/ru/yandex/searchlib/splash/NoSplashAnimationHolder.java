/*
 * Used when animations are off: hides the hand views and shows the preview fixed in its slot, so
 * start and stop have nothing to do.
 */
package ru.yandex.searchlib.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

class NoSplashAnimationHolder implements SplashAnimationHolder {
    public final View previewContainer;

    public NoSplashAnimationHolder(Activity activity) {
        previewContainer = ViewUtils.findViewById(activity, R.id.preview_container);
        ViewUtils.findViewById(activity, R.id.hand_container).setVisibility(View.GONE);
        ((ImageView) ViewUtils.findViewById(activity, R.id.hand_tap_feedback)).setVisibility(View.GONE);
        ((ImageView) ViewUtils.findViewById(activity, R.id.hand_tap)).setVisibility(View.GONE);
        previewContainer.setTranslationY(0);
    }

    @Override
    public final void start() {}

    @Override
    public final void stop() {}

    @Override
    public final void reset() {
        // Keeps the preview at zero offset, so the activity's reset-then-start on focus leaves it
        // visible.
        previewContainer.setTranslationY(0);
    }
}
