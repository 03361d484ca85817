package ru.yandex.mt.offline.delegate

import androidx.fragment.app.o_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.j_2

import coroutines.FlowLauncher

import flow.OnEachFlow
import flow.ValueFlow

import offline.OfflineStatus

import ru.yandex.translate.R

import ui.ThemeColors

/**
 * Sets the status bar to the alert color while an offline status is present and to the normal bar
 * color otherwise.
 */
class OfflineStatusToolbarDelegate(private val fragment: o_2) {

    fun register(statusFlow: ValueFlow<OfflineStatus>) {
        val callback: j_2 = object : j_2 {
            override fun W(source: e0_2) {
                // Restore the default status bar color
                if (fragment.Q) {
                    ThemeColors.setStatusBarColor(fragment.q4(),
                            ThemeColors.resolveColor(fragment.s4(), R.attr.mt_ui_status_bar_bg))
                }
            }

            override fun O() {}

            // Repaints from the flow's current value instead of waiting for the next emission.
            override fun e() {
                updateToolbarColor()
            }

            override fun b() {}

            override fun c() {}

            override fun T() {}
            private fun updateToolbarColor() {
                updateToolbarColor(this@OfflineStatusToolbarDelegate, statusFlow.value)
            }
        }
        fragment.f0.a(callback)

        // Every emitted status repaints the bar; the launch scope is built from the same f0 the
        // callback was added to.
        FlowLauncher.launch(OnEachFlow(statusFlow) { f: OfflineStatus? ->
            updateToolbarColor(this@OfflineStatusToolbarDelegate, f)
        }, c0_2.d(fragment.f0))
    }

    companion object {

        private fun updateToolbarColor(delegate: OfflineStatusToolbarDelegate, f: OfflineStatus?) {
            val color: Int
            // Any non-null status selects the alert color, whatever its value; only null selects
            // the normal bar color.
            color = if (f != null) {
                ThemeColors.resolveColor(delegate.fragment.s4(), R.attr.mt_ui_bg_alert)
            } else {
                ThemeColors.resolveColor(delegate.fragment.s4(), R.attr.mt_ui_status_bar_bg)
            }

            ThemeColors.setStatusBarColor(delegate.fragment.q4(), color)
        }
    }
}
