/*
 * Drives the browser screen's loading indicator from WebView page events, and tracks in hasError
 * whether the current load failed. A page start clears the flag and shows loading. A finish
 * reveals the WebView and hides loading only when no error was reported, then clears the flag. An
 * error hides loading and asks the browser to reload.
 */
package ru.yandex.translate.ui.widgets;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.yandex.translate.views.ISimpleInfoBrowserActivity;

public class SimpleBrowserWebClient extends WebViewClient {
    private final ISimpleInfoBrowserActivity browser;
    private boolean hasError;

    public SimpleBrowserWebClient(final ISimpleInfoBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
        browser.showLoading();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!hasError) {
            view.setVisibility(View.VISIBLE);
            browser.hideLoading();
        }
        hasError = false;
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Every navigation loads in this same WebView; returning true tells the WebView that the
        // URL was handled here.
        view.loadUrl(url);
        return true;
    }

    @Override
    @Deprecated
    public void onReceivedError(final WebView view, final int errorCode, final String description,
                                final String failingUrl) {
        hasError = true;
        browser.hideLoading();
        browser.reload();

        Log.i("WEB_VIEW_TEST", "error code:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
