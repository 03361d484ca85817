package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * Back handling of the page translation screen: steps back in the page history while there is
 * one, otherwise closes the screen.
 */
public final class UrlTrBackCallback extends OnBackPressedCallback {
    public final UrlTrActivity activity;
    public final byte kind;

    public UrlTrBackCallback(UrlTrActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = activity.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
