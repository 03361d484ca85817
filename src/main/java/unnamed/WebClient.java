package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of the new year screen's WebView. When the page at currentUrl starts loading,
 * onStarted runs; when it finishes, onFinished gets whether its main frame failed to load.
 */
public final class WebClient extends WebViewClient {
    public final Function0 onStarted;
    public final Function1 onFinished;
    /**
     * The address being loaded; the activity sets it before each loadUrl.
     */
    public String currentUrl;
    public boolean hasError;

    public WebClient(Function0 onStarted, Function1 onFinished) {
        this.onStarted = onStarted;
        this.onFinished = onFinished;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (Intrinsics.areEqual(url, this.currentUrl)) {
            this.hasError = false;
            this.onStarted.invoke();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        if (Intrinsics.areEqual(url, this.currentUrl)) {
            this.onFinished.invoke(Boolean.valueOf(this.hasError));
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && Intrinsics.areEqual(request.getUrl().toString(), this.currentUrl)) {
            this.hasError = true;
        }
    }
}
