package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Puts the quick translate screen in or out of the loading state: while loading, the spinner
 * shows, the translation is dimmed to half opacity and the bookmark control and the translation
 * speaker are disabled. Posted with false when the screen is set up.
 */
public final class ViewStateRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final boolean loading;

    public ViewStateRunnable(QuickTrActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public void run() {
        QuickTrActivity activity = this.activity;
        boolean loading = this.loading;
        activity.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        activity.translationTextView.setAlpha(loading ? 0.5F : 1.0F);
        activity.controlView.setEnabled(!loading);
        activity.trSpeaker.setEnabled(!loading);
    }
}
