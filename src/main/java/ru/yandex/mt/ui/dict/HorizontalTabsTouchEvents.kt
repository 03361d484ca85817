/*
 * Ties one tab-touch listener to a lifecycle: the constructor registers an observer, and when the
 * owner is destroyed that observer clears the listener and calls destroy().
 */
package ru.yandex.mt.ui.dict

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import events.Destroyable
import events.ListenerRegistry

abstract class HorizontalTabsTouchEvents(lifecycleOwner: LifecycleOwner) : ListenerRegistry<HorizontalTabsTouchEvents.TabTouchListener?>, Destroyable {

    var listener: TabTouchListener? = null

    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }

    interface TabTouchListener {
        fun onTabTouched()
    }

    inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        /**
         * The listener is cleared first, so it is already null when destroy() runs.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            listener = null
            destroy()
        }
    }
}
