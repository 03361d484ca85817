package unnamed;

import android.view.View;
import android.webkit.JavascriptInterface;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * The object the page translation screen registers as "Android" for the scripts of its bundled
 * page (file:///android_asset/url_tr.html); the page reports through the activity it holds.
 */
public final class UrlTrJsInterface {
    public final UrlTrActivity activity;

    public UrlTrJsInterface(UrlTrActivity activity) {
        this.activity = activity;
    }

    /**
     * GUESS: the page calls this (on the web view's script thread) when the page it shows has
     * loaded: the progress indicators go, and the language bar, which TranslateWebViewClient
     * disabled for the load, takes taps again.
     */
    @JavascriptInterface
    public void onTranslationFinished() {
        activity.postToUiHandler(() -> {
            activity.loadingBar.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
            activity.languageBar.setLBEnabled(true);
        });
    }
}
