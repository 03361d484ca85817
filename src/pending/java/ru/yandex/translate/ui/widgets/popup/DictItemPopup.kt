package ru.yandex.translate.ui.widgets.popup

import android.widget.PopupWindow

import androidx.lifecycle.f0_2
import androidx.lifecycle.k_2

import dictpopup.DictItemPopupContent
import dictpopup.DictItemPopupTouchInterceptor

import ru.yandex.translate.R

class DictItemPopup(
    val item: DictItemPopupContent,
    lifecycleOwner: f0_2,
) : PopupWindow() {
    interface ActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    var listener: ActionListener? = null

    val anchorLocation = IntArray(2)

    init {
        // Of this observer's callbacks, only s acts, dismissing the popup; the others are no-ops.
        lifecycleOwner.lifecycle.a(object : k_2 {
            override fun b() {}
            override fun c() {}
            override fun d() {}
            override fun s(owner: f0_2) {
                dismiss()
            }
            override fun j() {}
            override fun o() {}
        })

        contentView = item.view

        // Lets the popup extend beyond the screen edges.
        setClippingEnabled(false)
        setTouchInterceptor(DictItemPopupTouchInterceptor(this))
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        animationStyle = R.style.popupWindowAnimation

        // Each button dismisses the popup before notifying the listener; with no listener set, a
        // click only dismisses.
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
