/*
 * Ties a WebView to a LifecycleOwner. Start and stop resume and pause the view. Destroy flags the
 * shared WebViewLifecycleState, detaches the view and tears it down, and other events are ignored.
 */
package com.yandex.passport.sloth.ui.webview

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebViewControllerObserver(
    val webView: WebView,
    val controller: WebViewLifecycleState
): LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                webView.onResume()
            }
            Lifecycle.Event.ON_STOP -> {
                webView.onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Detach the WebView and release it manually.
                controller.isDestroyed = true
                // The view is removed only when its parent is a ViewGroup, and this happens before
                // destroy so no layout still holds it.
                val parent = webView.parent
                if (parent is ViewGroup) {
                    parent.removeView(webView)
                }
                webView.webChromeClient = null
                // A plain WebViewClient replaces the old one, so callbacks from the closing page
                // no longer reach the previous client.
                webView.webViewClient = WebViewClient()
                // Load a blank page before destroying.
                webView.loadUrl("about:blank")
                webView.stopLoading()
                webView.destroy()
            }
            else -> {
                /* do nothing */
            }
        }
    }
}
