package unnamed;

import android.animation.ValueAnimator;

import ru.yandex.mt.translate.ocr.ui.progress.ProgressView;

/**
 * Update listener of ProgressView's animators. Kind 0 (expand) redraws the view, whose onDraw reads
 * the expand value; kind 1 (fade) sets the view's alpha to the animated value.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;
    public final int kind;

    public ProgressUpdateListener(ProgressView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                this.view.invalidate();
                return;
            default:
                this.view.setAlpha((Float) animator.getAnimatedValue());
                return;
        }
    }
}
