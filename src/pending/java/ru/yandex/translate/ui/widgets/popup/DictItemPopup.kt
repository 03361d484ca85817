/*
 * Shows a dictionary item's view in a popup window that closes itself when the given lifecycle is
 * destroyed. Taps on the item's action button and control view each dismiss the popup, then report
 * to the optional listener.
 */
package ru.yandex.translate.ui.widgets.popup

import android.widget.PopupWindow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import dictpopup.DictItemPopupContent
import dictpopup.DictItemPopupTouchInterceptor

import ru.yandex.translate.R

class DictItemPopup(
    val item: DictItemPopupContent,
    lifecycleOwner: LifecycleOwner,
) : PopupWindow() {
    interface ActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    /**
     * Read at tap time, so a listener assigned after construction still receives the callbacks;
     * when null, taps only dismiss.
     */
    var listener: ActionListener? = null

    val anchorLocation = IntArray(2)

    init {
        // Of this observer's callbacks, only onDestroy acts, dismissing the popup; the others are no-ops.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        })

        contentView = item.view

        // Disabling clipping lets the popup extend past the screen edges.
        setClippingEnabled(false)
        setTouchInterceptor(DictItemPopupTouchInterceptor(this))
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        animationStyle = R.style.popupWindowAnimation

        // Dismissal runs before the callback, so the popup is already closing when the listener
        // acts.
        item.actionButton.value.setOnClickListener {
            dismiss()
            listener?.onPrimaryAction()
        }
        item.controlView.value.setOnClickListener {
            dismiss()
            listener?.onSecondaryAction()
        }
    }
}
