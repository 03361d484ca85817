package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * A page load error of the page translation screen, posted to its UI handler (kind 3, the only
 * kind). The error layout follows the flag; the language bar is disabled and both progress
 * indicators are hidden whatever the flag.
 */
public final class ActivityFlagTask implements Runnable {
    public final UrlTrActivity activity;
    public final boolean errorVisible;
    public final byte kind;

    public ActivityFlagTask(UrlTrActivity activity, boolean errorVisible, byte kind) {
        this.activity = activity;
        this.errorVisible = errorVisible;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UrlTrActivity activity = this.activity;
        activity.contentLayout.setVisibility(this.errorVisible ? View.VISIBLE : View.GONE);
        activity.languageBar.setLBEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.postToUiHandler(new ActivityUiTask(activity, (byte) 2));
    }
}
