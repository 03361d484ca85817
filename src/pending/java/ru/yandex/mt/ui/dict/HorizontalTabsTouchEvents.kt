package ru.yandex.mt.ui.dict

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k_2
import events.Destroyable
import events.ListenerRegistry

abstract class HorizontalTabsTouchEvents(lifecycleOwner: LifecycleOwner) : ListenerRegistry<HorizontalTabsTouchEvents.TabTouchListener?>, Destroyable {

    var listener: TabTouchListener? = null

    init {
        lifecycleOwner.lifecycle.a(OnDestroyObserver())
    }

    interface TabTouchListener {
        fun onTabTouched()
    }

    inner class OnDestroyObserver : k_2 {
        override fun b() {}

        override fun c() {}

        override fun d() {}

        override fun j() {}

        override fun o() {}

        /**
         * Clears the listener, then calls destroy(). The observer is handed to the owner's
         * lifecycle in init.
         */
        override fun s(owner: LifecycleOwner) {
            listener = null
            destroy()
        }
    }
}
