/*
 * Ties one listener's membership in an EventListenerRegistry to an owner's lifecycle. The observer
 * is built at construction, added to the registry on ON_CREATE and removed on ON_DESTROY.
 */
package com.yandex.passport.internal.analytics

import androidx.compose.ui.platform.i0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yandex.passport.internal.flags.experiments.FrozenExperiments

internal class LifecycleObserverEventReporter(
    private val registry: EventListenerRegistry,
    private val eventParams: Map<String, String>,
    private val experiments: FrozenExperiments
) : LifecycleObserver {
    /**
     * Built once per reporter, so onDestroy removes the same instance that onCreate added.
     */
    private val observer =
        i0_2(this, 16)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        registry.listeners.add(observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        registry.listeners.remove(observer)
    }
}
