/*
 * Watches one target URL in a WebView. When that page finishes, it reports whether a main-frame
 * load error was seen for it since the page last started.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageLoadWebViewClient extends WebViewClient {
    public final DatabaseQueryAction onFinished;
    public boolean hasError;
    public final String targetUrl;

    public PageLoadWebViewClient(String targetUrl, DatabaseQueryAction onFinished) {
        this.targetUrl = targetUrl;
        this.onFinished = onFinished;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // URLs are compared as exact strings, so any page whose URL string differs leaves the flag
        // unchanged.
        if (Intrinsics.areEqual(url, this.targetUrl)) {
            this.hasError = false;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        if (Intrinsics.areEqual(url, this.targetUrl)) {
            this.onFinished.invoke(Boolean.valueOf(this.hasError));
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources or child frames are ignored; only the main-frame request for the
        // target URL sets the flag.
        if (request.isForMainFrame() && Intrinsics.areEqual(request.getUrl().toString(), this.targetUrl)) {
            this.hasError = true;
        }
    }
}
