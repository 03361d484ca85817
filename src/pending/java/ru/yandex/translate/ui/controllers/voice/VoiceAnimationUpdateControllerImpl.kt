/*
 * Drives the microphone animation overlay from voice controller callbacks. A voice mode change
 * shows the overlay for that mode, stretches it to fill its parent and marks the controller
 * active. Finishing hides the overlay and clears the flag that isActive reports. Animation
 * progress is passed to each overlay particle as a delayed step. Both callbacks are removed when
 * the activity is destroyed.
 */
package ru.yandex.translate.ui.controllers.voice

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.widgets.MicAnimationOverlayView
import viewhost.OverlayHost

class VoiceAnimationUpdateControllerImpl(
    private val voiceController: VoiceController,
    overlayHost: OverlayHost,
    activity: MainActivity
) : VoiceAnimationUpdateController {
    /**
     * The cast and the finished listener are applied only once, on first access from a callback;
     * inside this lambda, this is the controller.
     */
    private val overlayView = lazy(LazyThreadSafetyMode.NONE) {
        val view = overlayHost.view as MicAnimationOverlayView
        view.setOnFinishedListener(OverlayFinishedListener(this))
        view
    }
    private var active = false

    private val voiceListener = VoiceStateListener()
    private val animationListener = AnimationListener()

    init {
        voiceController.addVoiceCallback(voiceListener)
        voiceController.addAnimationCallback(animationListener)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                voiceController.removeVoiceCallback(voiceListener)
                voiceController.removeAnimationCallback(animationListener)
            }
        })
    }

    override fun isActive(): Boolean {
        return active
    }

    private val overlay: MicAnimationOverlayView
        get() = overlayView.value

    private inner class VoiceStateListener : VoiceController.VoiceCallback {
        override fun onVoiceModeChanged(mode: VoiceMode) {
            overlay.show(mode.overlayType)
            active = true
            val params = overlay.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            overlay.layoutParams = params
        }

        override fun onVoiceFinished() {
            overlay.hide(false)
            active = false
        }
    }

    private inner class AnimationListener : VoiceController.AnimationCallback {
        override fun onAnimationProgress(progress: Float) {
            for (particle in overlay.particles) {
                // Progress is scaled by 100 and the delay is multiplied into milliseconds. For
                // example, progress 0.4 with delay 0.25 sets the step to 40 and posts it 250 ms
                // later.
                particle.step.value = 100 * progress
                particle.view.postDelayed(particle.step, (1000 * particle.delay).toLong())
            }
        }
    }
}
