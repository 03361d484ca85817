/*
 * Hosts an Android WebView that the constructor creates and configures, and routes the page's
 * service worker requests through a derived OkHttp client. The constructor applies the WebView
 * settings and installs view and chrome clients that are given this object. configureServiceWorker
 * reads the volatile userAgent and host fields, which nothing in this file assigns, and installs a
 * ServiceWorkerClient for the whole app only when both are non-empty; onHostChanged is the entry
 * point that triggers it.
 */
package unnamed;

import android.content.Context;
import android.webkit.ServiceWorkerController;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class SystemWebContentView implements WebContentView {
    public PageLoadTracker contentBridge;
    public final Context context;
    public ImageSpanBinder sessionStore;
    public final Logger3 logger;
    public final OkHttpClient httpClient;
    public final RequestHelper headersProvider;
    public WebRequestHandler requestHandler;
    public final ResourceLoader resourceLoader;
    public final TranslationCallbacks cookieManager;
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();
    public volatile String host;
    public volatile String userAgent;
    public boolean ready;
    public final WebView webView;

    public SystemWebContentView(Context context, Logger3 logger, ResourceLoader resourceLoader, TranslationCallbacks cookieManager, OkHttpClient httpClient, RequestHelper headersProvider) {
        this.context = context;
        this.logger = logger;
        this.resourceLoader = resourceLoader;
        this.cookieManager = cookieManager;
        this.httpClient = httpClient;
        this.headersProvider = headersProvider;
        this.webView = new WebView(context);

        WebSettings webSettings = this.webView.getSettings();
        // With this mode a secure page never loads plain-http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        // This setter is static, so it turns remote debugging off for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);

        // Both clients receive this object, so their callbacks are tied to this instance and its
        // fields.
        this.webView.setWebViewClient(new SystemWebViewClient(this, (byte) 0));
        this.webView.setWebChromeClient(new SystemWebChromeClient(this, (byte) 0));
    }

    /**
     * Called by WebChatUrlObserver after it stores a new host: the service worker client is set up
     * for the host (configureServiceWorker, which nothing else calls, needs it).
     */
    public final void onHostChanged() {
        configureServiceWorker();
    }

    public final void configureServiceWorker() {
        // Each volatile field is read once into a local so the checks and the later use see the
        // same value; an empty string is folded into null so a single check covers both cases.
        String ua = this.userAgent;
        if (ua == null || ua.length() <= 0) {
            ua = null;
        }
        if (ua == null) {
            this.logger.info("SystemWebContentView", "Service worker not configured: userAgent is empty");
            return;
        }

        String hostValue = this.host;
        if (hostValue == null || hostValue.length() <= 0) {
            hostValue = null;
        }
        if (hostValue == null) {
            this.logger.info("SystemWebContentView", "Service worker not configured: host is empty");
            return;
        }

        // The headers are built outside the try, so an exception from buildHostHeaders is neither
        // caught nor logged here.
        LinkedHashMap defaultHeaders = this.headersProvider.buildHostHeaders();
        try {
            // newBuilder starts from the shared client's settings, so the cookie jar and redirect
            // changes apply only to the derived client and httpClient stays as it was.
            OkHttpClient.Builder newBuilder = this.httpClient.newBuilder();
            newBuilder.cookieJar(new PlatformSupport((byte) 16));
            // A 3xx response is returned as it is instead of being followed.
            newBuilder.followRedirects(false);
            OkHttpClient client = new OkHttpClient(newBuilder);

            AppServiceWorkerClient serviceWorkerClient = new AppServiceWorkerClient(client, ua, defaultHeaders, hostValue, this.context.getPackageName(), this.logger);
            // Setting a client replaces any earlier one for the whole app, so after a change from
            // host A to host B only B is served.
            ServiceWorkerController.getInstance().setServiceWorkerClient(serviceWorkerClient);
            this.logger.info("SystemWebContentView", "Service worker configured for host: ".concat(hostValue));
        } catch (Exception e) {
            // Any exception from building or installing the client is logged with its message and
            // swallowed, so the caller never sees it.
            this.logger.error("SystemWebContentView", "Failed to set ServiceWorkerClient: " + e.getMessage(), e);
        }
    }
}
