/*
 * Watches a WebView's load progress and, once a page reaches full load, tears the warm-up down. At
 * that point it reports an event, destroys the WebView, removes a Runnable pending on the handler
 * and unregisters activity lifecycle callbacks. Before that, each progress update is only passed
 * to the superclass and logged.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yandex.passport.internal.warm.WarmUpWebViewActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The sign-in library's warm-up page client (the first commit's PassportWebChromeClient, its mode 1): it
 * only watches page load progress. Nothing in the app constructs it.
 */
public final class WarmUpChromeClient extends WebChromeClient {
    public Object host;
    public Object handler;
    /**
     * Despite the name, this holds the Runnable removed from the handler at full load. The next
     * field holds the reference whose element is the lifecycle callbacks to unregister; that
     * element is read only at full load, so it can be set after construction.
     */
    public final Object cameraLauncher;
    public final Object permissionLauncher;
    public final byte mode;

    public WarmUpChromeClient(WarmUpWebViewActivity activity, Handler handler, com.yandex.passport.internal.warm.c r, ObjectRef vr) {
        this.mode = 1;
        this.host = activity;
        this.handler = handler;
        this.cameraLauncher = r;
        this.permissionLauncher = vr;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (mode) {
            case 1:
                WarmUpWebViewActivity activity = (WarmUpWebViewActivity) this.host;
                super.onProgressChanged(webView, newProgress);
                // The logger check avoids building the message when logging is off.
                if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                    com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "onProgress load url: " + newProgress);
                }
                if (newProgress == 100) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "WebView onDestroy");
                    }
                    BaseViewState baseViewState = activity.i_2;
                    // Throws NullPointerException if the field is null, before any event is
                    // reported or the WebView is destroyed.
                    baseViewState.getClass();
                    baseViewState.reportSimpleEvent(com.yandex.passport.internal.report.jc.d);
                    webView.destroy();
                    ((Handler) this.handler).removeCallbacks((com.yandex.passport.internal.warm.c) this.cameraLauncher);
                    Application application = activity.getApplication();
                    application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) ((ObjectRef) this.permissionLauncher).element);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }
}
