package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * The quick translate screen's view updates posted to the main thread: kind 0 (hideRetry) shows
 * the loading state, kind 3 (showRetry) ends it; kind 2 (showEmpty) clears the translation, the
 * dictionary and the examples, and kind 1 (hideKeyboard) does the same after a toast saying the
 * text cannot be translated.
 */
public final class ActionRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final byte kind;

    public ActionRunnable(QuickTrActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        QuickTrActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                new ViewStateRunnable(activity, true).run();
                return;
            case 3:
                new ViewStateRunnable(activity, false).run();
                return;
            case 1:
                activity.ttsHelper.show(ErrorCode.TEXT_CANNOT_BE_TRANSLATED.getMessage(activity));
                clearResult(activity);
                return;
            default:
                clearResult(activity);
        }
    }

    private static void clearResult(QuickTrActivity activity) {
        activity.translationTextView.setText("");
        if (activity.dictView != null) {
            activity.dictView.setExamples(null);
            activity.dictView.setDict(null);
        }
        activity.statusLabel.setEnabled(true);
        activity.translationTextView.indicatorView.setVisibility(View.GONE);
    }
}
