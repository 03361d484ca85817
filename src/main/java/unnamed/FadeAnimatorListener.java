package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ru.yandex.mt.translate.ocr.ui.progress.ProgressView;

/**
 * End listener of ProgressView's fade (kind 2): once faded out, the view is hidden and its expand
 * animation stops, until OcrFeedbackView.setProgressVisible(true) shows it again.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressView view;
    public final int kind;

    public FadeAnimatorListener(ProgressView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
        this.view.expandAnimator.cancel();
    }
}
