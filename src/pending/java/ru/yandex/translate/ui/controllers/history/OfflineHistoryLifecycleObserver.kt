package ru.yandex.translate.ui.controllers.history

import androidx.lifecycle.g_2
import androidx.lifecycle.i0_2
import offlinehistory.HandlerHost

/**
 * Removes the handler's postponed runnable.
 */
class OfflineHistoryLifecycleObserver(private val owner: HandlerHost) : g_2 {
    override fun n() = Unit
    /**
     * The only callback that acts: it removes the runnable if it is still queued on the handler.
     */
    override fun c(lifecycleOwner: i0_2) = owner.handler.removeCallbacks(owner.runnable)
    override fun e() = Unit
    override fun l() = Unit
    override fun i() = Unit
    override fun q() = Unit
}
