/*
 * Hides the bottom sheet's mic icon while voice input runs in `BOTTOM_SHEET` mode and has an
 * overlay track that icon's position. The position is re-synced whenever the sheet slides. The
 * `animating` flag is shared between the voice listener and the offset listener: it is set on a
 * bottom-sheet voice start and cleared on stop, and slide updates only move the overlay while it
 * is set. The views are looked up in the constructor, so the sheet's views must exist by then.
 */
package ru.yandex.translate.ui.controllers.navigation

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import overlay.MicOverlayProvider
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.controllers.BottomSheetCallbacks
import ru.yandex.translate.ui.controllers.voice.VoiceInputController
import ru.yandex.translate.ui.controllers.voice.VoiceState
import sheet.BottomSheetHost

class BottomSheetVoiceAnimationOffsetController(
    voiceController: VoiceInputController,
    fragment: BottomSheetHost,
    micOverlayProvider: MicOverlayProvider,
    private val sheetCallbacks: BottomSheetCallbacks,
    activity: MainActivity
) {
    private val offsetListener = OffsetCallback()
    private val overlay = micOverlayProvider.getView()
    private val micButton = fragment.findView(R.id.bottomSheetVoiceButton) as MtUiControlView
    private val micIcon = micButton.findViewById<View>(R.id.mt_ui_control_view_icon)
    /**
     * A single `Rect` reused on every update. `setIconToFollow` receives it together with the
     * icon, and `updateBounds` is then given the same instance.
     */
    private val iconBounds = Rect()
    private var animating = false

    /**
     * Only the offset listener is removed in `OnDestroyObserver`; the voice listener created here
     * is a local and has no matching removal.
     */
    init {
        val voiceListener = VoiceBottomSheetListener()
        activity.lifecycle.addObserver(OnDestroyObserver())
        voiceController.addListener(voiceListener)
        sheetCallbacks.addListener(offsetListener)
    }

    private inner class VoiceBottomSheetListener : VoiceInputController.VoiceInputListener {

        override fun onVoiceStarted(voiceState: VoiceState) {
            // Voice input started in any other state leaves the icon and overlay untouched and
            // keeps `animating` false.
            if (voiceState == VoiceState.BOTTOM_SHEET) {
                animating = true

                micButton.icon?.visibility = View.INVISIBLE
                overlay.apply {
                    setIconToFollow(micIcon, iconBounds)
                    updateBounds(iconBounds)
                }
            }
        }

        override fun onVoiceStopped() {
            // Restoring visibility only when `animating` is set means a stop after
            // non-bottom-sheet voice input does not touch the icon.
            if (animating) {
                animating = false
                micButton.icon?.visibility = View.VISIBLE
            }
        }
    }

    private inner class OffsetCallback : BottomSheetCallbacks.SheetOffsetListener {
        override fun onSlideOffset(slideOffset: Float) {
            // Slide events while not animating are ignored, so the overlay only follows the icon
            // during bottom-sheet voice input.
            if (animating) {
                overlay.apply {
                    setIconToFollow(micIcon, iconBounds)
                    updateBounds(iconBounds)
                }
            }
        }

        override fun onSheetHidden() {}
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            sheetCallbacks.removeListener(offsetListener)
        }
    }
}
