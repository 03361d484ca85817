package com.yandex.passport.sloth.ui.webview;

/**
 * Lifecycle state of a sign-in WebView: set destroyed by {@link WebViewControllerObserver} once the
 * owner is destroyed and the WebView released.
 */
public class WebViewLifecycleState {
    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }
}
