/*
 * Sets up views when one of them is attached to the window. The mode byte decides how the untyped
 * constructor values are cast and used. Mode 0 removes itself, then stretches a bottom sheet and
 * its parent to full height and sets skipCollapsed on the behavior. It then wires the peek height
 * to the grandparent's layout and insets. Mode 1 registers a lifecycle observer and links disposal
 * of a compose view's composition to that view's detach through a new mode-2 listener, which does
 * the teardown in onViewDetachedFromWindow. Any other mode gives root insets to a receiver and
 * then runs a callback.
 */
package unnamed

import kotlin.jvm.functions.Function0

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.LifecycleObserver

/**
 * target, helper and host hold different types in each mode, and each branch casts them, so a mode
 * paired with values of the wrong types throws ClassCastException on the first callback.
 */
class AttachStateListener2(
    val view: View,
    val target: Any?,
    val helper: Any?,
    val host: Any?,
    val mode: Byte,
) : View.OnAttachStateChangeListener {
    private fun handleAttachNoop(attached: View?) {}

    private fun handleDetachNoop(detached: View?) {}

    private fun handleLayoutNoop(window: View?) {}

    private fun handleRelayoutNoop(content: View?) {}

    override fun onViewAttachedToWindow(attachedView: View) {
        val selfHolder = host
        val selfFrame = helper
        val selfSheet = target
        val bottomSheet = view
        when (mode) {
            0.toByte() -> {
                selfHolder as BottomSheetFragment
                selfFrame as BottomSheetBehavior<*>
                // The listener removes itself first, so this setup runs once even if the sheet
                // detaches and attaches again.
                bottomSheet.removeOnAttachStateChangeListener(this)
                selfSheet as View
                // handle is the sheet's parent and window is its grandparent; these casts throw if
                // the sheet is not nested two View levels deep.
                val handle = selfSheet.parent as View
                val window = handle.parent as View
                val lp = selfSheet.layoutParams as FrameLayout.LayoutParams
                // -1 is MATCH_PARENT, so the sheet fills its parent, and the zeroed bottom margin
                // leaves no gap beneath it.
                lp.height = -1
                lp.bottomMargin = 0
                selfSheet.layoutParams = lp
                val lp1 = handle.layoutParams as ViewGroup.LayoutParams
                lp1.height = -1
                handle.layoutParams = lp1
                // With skipCollapsed set, an expanded sheet being hidden goes straight to hidden
                // instead of stopping at the peek height.
                selfFrame.skipCollapsed = true

                // Run now if the sheet's parent is already laid out, otherwise after its next layout
                if (handle.isLaidOut && !handle.isLayoutRequested) {
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(handle, NoopInsetsCallback(1))
                } else {
                    handle.addOnLayoutChangeListener(NextLayoutListener(handle, 3))
                }

                // SheetInsetsListener gets the same four objects that applyPeekHeight takes, and
                // the requestApplyInsets call at the end asks for insets to be dispatched to it.
                val cb = SheetInsetsListener(selfHolder, window, selfFrame, handle)
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(window, cb)

                // This is the same laid-out check as above. If window has a valid layout, the peek
                // height is applied now from its current root insets; otherwise a mode-1
                // LayoutChangeListener defers it.
                if (window.isLaidOut && !window.isLayoutRequested) {
                    BottomSheetFragment.applyPeekHeight(
                        selfHolder,
                        window,
                        selfFrame,
                        handle,
                        androidx.core.view.ViewCompat.getRootWindowInsets(window),
                    )
                } else {
                    window.addOnLayoutChangeListener(
                        LayoutChangeListener(
                            window,
                            selfHolder,
                            selfFrame,
                            handle,
                            1.toByte(),
                        )
                    )
                }
                // This mode-0 listener is added in both cases, so window carries it in addition to
                // any mode-1 listener added just above.
                window.addOnLayoutChangeListener(
                    LayoutChangeListener(
                        window,
                        selfHolder,
                        selfFrame,
                        handle,
                        0.toByte(),
                    )
                )
                androidx.core.view.ViewCompat.requestApplyInsets(window)
            }

            1.toByte() -> {
                (bottomSheet as AbstractComposeView).removeOnAttachStateChangeListener(this)
                // target must be a ViewLifecycleBinding here, and its owner's lifecycle gets
                // helper as an observer.
                selfSheet as ViewLifecycleBinding
                val lifecycle = selfSheet.owner.lifecycle
                selfFrame as LifecycleObserver
                lifecycle.addObserver(selfFrame)
                val fauxWindow = selfHolder as AbstractComposeView
                // If host is attached, a mode-2 listener on it undoes the registration when it
                // detaches. If host has already detached, the same teardown happens here at once,
                // so the observer is not left registered.
                if (fauxWindow.isAttachedToWindow) {
                    fauxWindow.addOnAttachStateChangeListener(AttachStateListener2(fauxWindow, selfSheet, selfFrame, fauxWindow, 2.toByte()))
                } else {
                    selfSheet.owner.lifecycle.removeObserver(selfFrame)
                    fauxWindow.disposeComposition()
                }
            }

            // Mode 2 acts only on detach.
            2.toByte() -> {}
            else -> {
                (bottomSheet as ViewGroup).removeOnAttachStateChangeListener(this)
                // selfFrame must be the ViewGroup whose root insets are handed to the receiver
                // before Function0 runs.
                val rootInsets = selfFrame as ViewGroup
                (selfSheet as InsetsReceiver).receive(rootInsets.rootWindowInsets)
                (selfHolder as Function0<*>).invoke()
            }
        }
    }

    /**
     * Only mode 2 responds here. It removes itself, unregisters helper from target's owner
     * lifecycle and disposes host's composition, the same teardown that mode 1 does at once when
     * host is not attached.
     */
    override fun onViewDetachedFromWindow(detachedView: View) {
        when (mode) {
            0.toByte(), 1.toByte() -> {}
            2.toByte() -> {
                view.removeOnAttachStateChangeListener(this)
                val detached = target as ViewLifecycleBinding
                detached.owner.lifecycle.removeObserver(helper as LifecycleObserver)
                val fauxWindow = host as AbstractComposeView
                fauxWindow.disposeComposition()
            }
        }
    }
}
