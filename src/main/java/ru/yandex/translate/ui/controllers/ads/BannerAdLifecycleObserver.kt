/*
 * Cancels the controller's scheduled runnable on its handler when the owner is destroyed, so it
 * cannot run after teardown.
 */
package ru.yandex.translate.ui.controllers.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bannerads.BannerAdViewController

class BannerAdLifecycleObserver(
    private val controller: BannerAdViewController
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        controller.handler.removeCallbacks(controller.scheduledRunnable)
    }
}
