/*
 * Turns FLAG_SECURE on the host Activity's window on or off to match whether the given EditText is
 * shown, so screenshots are blocked while it is visible. It must be added to a lifecycle:
 * ON_CREATE registers a global layout listener that checks visibility again on every layout pass,
 * and ON_DESTROY removes the listener and clears the flag.
 */
package com.yandex.passport.internal.ui.util

import android.app.Activity
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ScreenshotDisabler(private val editText: EditText) : LifecycleObserver {
    /**
     * Null when the EditText's context is not itself an Activity, and then every flag update is
     * skipped.
     */
    val hostWindow: Window?
        get() = (editText.context as? Activity)?.window

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        editText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        editText.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
        hostWindow?.setFlags(0, WindowManager.LayoutParams.FLAG_SECURE)
    }

    // Keeps the window secure while the field is shown.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val flags = if (editText.isShown) WindowManager.LayoutParams.FLAG_SECURE else 0
        // The mask limits the change to FLAG_SECURE, so other window flags stay untouched.
        hostWindow?.setFlags(flags, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
