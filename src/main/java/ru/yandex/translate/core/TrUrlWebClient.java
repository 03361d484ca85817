/*
 * Relays a WebView's page lifecycle to an IUrlTrView. Page start resets the error flag and shows
 * loading, an error is recorded and stops the loading state, and the first page finish reports
 * whether an error occurred.
 */
package ru.yandex.translate.core;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.views.IUrlTrView;

public class TrUrlWebClient extends WebViewClient {
    private IUrlTrView iUrlTrView;
    /**
     * This flag is never cleared, so onLoadFinished reaches the view at most once per client.
     */
    private boolean finished = false;
    private boolean hasError;

    /**
     * Must be set before the WebView starts loading, because every callback calls the view.
     */
    public void setView(IUrlTrView view) {
        iUrlTrView = view;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
        iUrlTrView.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (finished) {
            return;
        }
        iUrlTrView.onLoadFinished(hasError);
        hasError = false;

        finished = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hasError = true;
        iUrlTrView.setLoading(false);

        Log.w("WEB_VIEW_TEST", "error code:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);

    }
}
