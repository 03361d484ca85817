/*
 * Ties a global-layout listener on the held view to the owner's lifecycle. The listener is added
 * on start and removed on stop, so it only fires while the owner is started.
 */
package ru.yandex.translate.keyboard

import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import keyboardlistener.ViewHolder

internal class KeyboardStateLifecycleObserver(
    private val viewHolder: ViewHolder,
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching on destroy means the owner sends this observer no further callbacks.
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        viewHolder.itemView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        viewHolder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
