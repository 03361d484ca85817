package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * Progress indicator changes of the page translation screen, posted to its UI handler. Kind 0
 * shows the centre loading indicator (a page load started), kind 2 hides it (the load failed, or
 * there is no network), kind 3 shows the translation progress bar (the translation is requested).
 */
public final class ActivityUiTask implements Runnable {
    public final UrlTrActivity activity;
    public final byte kind;

    public ActivityUiTask(UrlTrActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.loadingBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.activity.loadingBar.setVisibility(View.GONE);
                return;
            default:
                this.activity.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
