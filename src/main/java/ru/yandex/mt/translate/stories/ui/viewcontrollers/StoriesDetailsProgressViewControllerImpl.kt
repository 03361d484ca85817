/*
 * When the owner is destroyed, goes through every progress item of the controller's progress bar
 * and detaches, cancels and drops its animation.
 */
package ru.yandex.mt.translate.stories.ui.viewcontrollers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import rp.ProgressItem
import up.ProgressController
import java.util.ArrayList

class InitProgressObserver(
    @JvmField val controller: ProgressController
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        (controller.progressBar().items as ArrayList<ProgressItem>).forEach { item ->
            item.animation?.setAnimationListener(null)
            // The listener is detached first so that cancelling fires no end callback into a
            // screen that is being torn down.
            item.animation?.cancel()
            item.animation = null
        }
    }
}
