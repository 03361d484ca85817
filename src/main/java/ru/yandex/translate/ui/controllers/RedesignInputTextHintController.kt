/*
 * Keeps the input field's hint in step with two flags: whether the text is empty and whether voice
 * input is running. Store text events and voice start and stop events each set their flag and then
 * call updateHint, which picks one of three hints. Listeners are registered in init and removed
 * when the lifecycle owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import ru.yandex.translate.R
import ru.yandex.translate.ui.controllers.voice.VoiceInputController
import ru.yandex.translate.ui.controllers.voice.VoiceInputEvent
import screenviews.InputTextViews
import state.InputTextStore

class RedesignInputTextHintController(
    private val context: Context,
    inputViewRefs: InputTextViews,
    private val inputTextStore: InputTextStore,
    private val voiceController: VoiceInputController,
    lifecycleOwner: LifecycleOwner
) {

    private inner class LifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            inputTextStore.removeListener(inputEmptinessListener)
            voiceController.removeListener(voiceListener)
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    private val inputField = inputViewRefs.inputField()

    /**
     * Starts true, so voice starting before any text event still shows the voice message.
     */
    private var isInputEmpty = true

    private var isVoiceActive = false

    private inner class VoiceModeListener : VoiceInputController.Listener {
        override fun onVoiceStarted(e: VoiceInputEvent) {
            isVoiceActive = true

            updateHint()
        }

        override fun onVoiceStopped() {
            isVoiceActive = false

            updateHint()
        }

    }

    private inner class InputEmptinessListener : InputTextStore.Listener {

        /**
         * Null before the first event, so the first text change always updates the hint, whether
         * the text is empty or not.
         */
        private var lastEmpty: Boolean? = null

        override fun onTextChanged(text: String?) {
            isInputEmpty = text.isNullOrEmpty()

            // Only changes in emptiness update the hint: typing "a" and then "ab" skips the second
            // call. isInputEmpty is still set before the return, so a later voice event sees the
            // current state.
            if (isInputEmpty == lastEmpty) {
                return
            }

            updateHint()

            lastEmpty = isInputEmpty
        }
    }

    /**
     * These must stay above init, which registers them, because initializers run in textual order.
     */
    private val inputEmptinessListener = InputEmptinessListener()

    private val voiceListener = VoiceModeListener()


    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleObserver())
        inputTextStore.addListener(inputEmptinessListener)
        voiceController.addListener(voiceListener)
    }

    /**
     * Empty and recording gives the voice message, empty and idle gives the normal input hint, and
     * any text blanks the hint whether voice is on or not.
     */
    private fun updateHint() {
        if (isInputEmpty && isVoiceActive) {
            inputField.hint = context.getString(R.string.mt_asr_notification_msg)
        } else if (isInputEmpty && !isVoiceActive) {
            inputField.hint = context.getString(R.string.mt_translate_input_field_hint)
        } else if (!isInputEmpty) {
            inputField.hint = ""
        }
    }

}
