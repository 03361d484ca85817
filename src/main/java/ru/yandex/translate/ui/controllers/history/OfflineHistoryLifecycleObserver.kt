/*
 * Cancels the host handler's pending runnable when the observed lifecycle is destroyed; every
 * other lifecycle event does nothing.
 */
package ru.yandex.translate.ui.controllers.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import offlinehistory.HandlerHost

/**
 * Removes the handler's postponed runnable.
 */
class OfflineHistoryLifecycleObserver(private val owner: HandlerHost) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit
    /**
     * The parameter is named lifecycleOwner so that owner here still means the host property,
     * whose handler and runnable are used.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) = owner.handler.removeCallbacks(owner.runnable)
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
}
