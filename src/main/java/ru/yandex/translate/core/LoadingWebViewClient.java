package ru.yandex.translate.core;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PageLoadListener;

/**
 * A WebViewClient that passes page start, finish and error to one listener. Without a listener
 * the callbacks only do what WebViewClient does.
 */
public class LoadingWebViewClient extends WebViewClient {

    private PageLoadListener listener;

    public void setListener(PageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onLoadStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GUESS: a page that failed also finishes, so the listener hears both (the agreement
        // screen hides its progress and shows the error toast).
        if (listener != null) {
            listener.onLoadFinished();
        }
    }

    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.onLoadError();
        }
    }
}
