/*
 * Object exposed to a WebView's JavaScript. Each @JavascriptInterface method writes an error-level
 * log line and then forwards the call unchanged to the wrapped IWebAppInterface.
 */
package ru.yandex.translate.core;

import android.webkit.JavascriptInterface;

import ru.yandex.common.utils.Log;

public class JsAppBridgeInterface {

    private final IWebAppInterface webApp;

    public JsAppBridgeInterface(IWebAppInterface webApp) {
        this.webApp = webApp;
    }

    /**
     * WebView calls these methods on its own background thread, not the UI thread, so implementers
     * must switch threads before touching views.
     */
    @JavascriptInterface
    public void onProgress(int value) {
        Log.e("TR PROGRESS "+value);
        webApp.showProgress(value);
    }

    @JavascriptInterface
    public void onPageComplete() {
        Log.e("TR: TRANSLATION IS READY");
        webApp.onTranslationReady();
    }

    @JavascriptInterface
    public void onInitPage(String link, String lang) {
        Log.e("TR: ON INIT PAGE");
        webApp.initPage(link, lang);
    }

    @JavascriptInterface
    public void onErrorPage(String code) {
        Log.e("TR: ERROR PAGE");
        webApp.showErrorPage(code);
    }

    @JavascriptInterface
    public void onReadyToTr() {
        Log.e("TR: READY TO TR");
        webApp.onReadyToTranslate();
    }

}
