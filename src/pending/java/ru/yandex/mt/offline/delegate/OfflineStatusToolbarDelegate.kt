/*
 * Tints the host activity's status bar with an alert color while an offline status is present, and
 * with the normal status bar color otherwise. register attaches a lifecycle observer that repaints
 * from the flow's current value on each resume and restores the normal color on destroy. It also
 * launches a collector that repaints on every emitted value. Both repaint paths end in the
 * companion's updateToolbarColor, which needs the fragment attached to a context and an activity.
 */
package ru.yandex.mt.offline.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import coroutines.FlowLauncher

import flow.OnEachFlow
import flow.ValueFlow

import offline.OfflineStatus

import ru.yandex.translate.R

import ui.ThemeColors

class OfflineStatusToolbarDelegate(private val fragment: Fragment) {

    fun register(statusFlow: ValueFlow<OfflineStatus>) {
        val callback: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Restore the default status bar color
                if (fragment.isAdded) {
                    // Guarded by isAdded because requireActivity and requireContext throw when the
                    // fragment is detached.
                    ThemeColors.setStatusBarColor(fragment.requireActivity(),
                            ThemeColors.resolveColor(fragment.requireContext(), R.attr.mt_ui_status_bar_bg))
                }
            }

            override fun onPause(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {
                // Resume repaints from the flow's current value rather than waiting for the next
                // emission.
                updateToolbarColor()
            }

            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {}
            private fun updateToolbarColor() {
                updateToolbarColor(this@OfflineStatusToolbarDelegate, statusFlow.value)
            }
        }
        fragment.lifecycle.addObserver(callback)

        // Every emitted status repaints the bar; the launch scope is built from the same lifecycle the
        // callback was added to.
        FlowLauncher.launch(OnEachFlow(statusFlow) { f: OfflineStatus? ->
            updateToolbarColor(this@OfflineStatusToolbarDelegate, f)
        }, fragment.lifecycle.coroutineScope)
    }

    companion object {

        private fun updateToolbarColor(delegate: OfflineStatusToolbarDelegate, f: OfflineStatus?) {
            val color: Int
            // Any non-null status, whatever its content, selects the alert color; null selects the
            // default color.
            color = if (f != null) {
                ThemeColors.resolveColor(delegate.fragment.requireContext(), R.attr.mt_ui_bg_alert)
            } else {
                ThemeColors.resolveColor(delegate.fragment.requireContext(), R.attr.mt_ui_status_bar_bg)
            }

            ThemeColors.setStatusBarColor(delegate.fragment.requireActivity(), color)
        }
    }
}
