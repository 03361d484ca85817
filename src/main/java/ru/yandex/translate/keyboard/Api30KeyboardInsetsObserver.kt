/*
 * Clears the window-insets listener on the held view when its lifecycle owner is destroyed, so
 * insets callbacks stop reaching it after teardown.
 */
package ru.yandex.translate.keyboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.view.ViewCompat
import keyboardlistener.ViewHolder as ViewHolder2

internal class Api30KeyboardInsetsObserver(private val viewHolder: ViewHolder2) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // GUESS: b4.p0_2.u is ViewCompat.setOnApplyWindowInsetsListener; destroy drops the insets listener.
        ViewCompat.setOnApplyWindowInsetsListener(viewHolder.itemView, null)
    }
}
