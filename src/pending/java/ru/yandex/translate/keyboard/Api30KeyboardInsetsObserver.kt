package ru.yandex.translate.keyboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import b4.p0_2
import keyboardlistener.ViewHolder2

/**
 * Acts only at destroy; other lifecycle events keep the default no-op.
 */
internal class Api30KeyboardInsetsObserver(private val viewHolder: ViewHolder2) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        p0_2.u(viewHolder.itemView, null)
    }
}
