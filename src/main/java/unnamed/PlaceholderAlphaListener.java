package unnamed;

import android.animation.ValueAnimator;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.AllTextResultViewImpl;

/**
 * Case 0 of AnimatorUpdateDispatcher on its own: copies the pulsing placeholder alpha into the
 * all-text result view. The animator must produce Integer values.
 */
public final class PlaceholderAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final AllTextResultViewImpl view;

    public PlaceholderAlphaListener(AllTextResultViewImpl view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.placeholderAlpha = (Integer) animation.getAnimatedValue();
    }
}
