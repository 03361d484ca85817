/*
 * Stretches the input container to fill its constraints while the text is empty, and switches it
 * to a wrapped, height-capped size once there is text or voice input starts. Store text events,
 * voice start and stop events, and refresh all lead to applyInputHeight with a single emptiness
 * flag. The header container follows the same switch: it fills its parent while input is empty and
 * wraps its content otherwise. Listeners are registered in init and removed when the lifecycle
 * owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import ru.yandex.translate.R
import ru.yandex.translate.ui.controllers.voice.VoiceInputController
import ru.yandex.translate.ui.controllers.voice.VoiceInputEvent
import screenviews.HeaderViews
import screenviews.InputLayoutViews
import screenviews.InputTextViews
import state.InputTextStore

class InputTextPortraitHeightController(
    private val resources: Resources,
    inputViewRefs: InputTextViews,
    private val inputLayout: InputLayoutViews,
    private val inputTextStore: InputTextStore,
    private val voiceController: VoiceInputController,
    lifecycleOwner: LifecycleOwner,
    private val contentViews: HeaderViews
) :
    RefreshableController {

    /**
     * The field itself is read on refresh and on voice stop, so those two paths decide from the
     * text actually shown in the view.
     */
    private val inputField = inputViewRefs.inputField()

    override fun refresh() {
        // Going through the same listener as store events keeps refresh and text changes on one
        // rule.
        inputTextListener.onTextChanged(inputField.inputText)
    }

    private inner class TextChangeListener : InputTextStore.Listener {
        override fun onTextChanged(text: String?) {
            applyInputHeight(text.isNullOrEmpty())
        }
    }

    private inner class VoiceStateListener : VoiceInputController.Listener {
        override fun onVoiceStarted(e: VoiceInputEvent) {
            // Voice input counts as non-empty even before any text arrives, so the container
            // shrinks to its wrapped size as soon as recording starts.
            applyInputHeight(false)
        }

        override fun onVoiceStopped() {
            // After voice stops, the height follows whatever text the field now holds.
            applyInputHeight(inputField.inputText.isEmpty())
        }
    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            inputTextStore.removeListener(inputTextListener)
            voiceController.removeListener(voiceStateListener)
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

    /**
     * Kotlin runs property initializers and init blocks in textual order, so these fields must
     * stay above init or a null listener would be registered.
     */
    private val inputTextListener = TextChangeListener()

    private val voiceStateListener = VoiceStateListener()

    init {
        inputTextStore.addListener(inputTextListener)
        voiceController.addListener(voiceStateListener)
        lifecycleOwner.lifecycle.addObserver(LifecycleObserver())
    }


    /**
     * Each branch mutates the params and then assigns them back, because the reassignment is what
     * makes the view request a new layout.
     */
    private fun applyInputHeight(isEmpty: Boolean) {
        val inputLayout = inputLayout.inputContainer()
        if (isEmpty) {
            val layoutParams = inputLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            // With MATCH_CONSTRAINT and no cap, the container takes all the space its constraints
            // allow.
            layoutParams.matchConstraintMaxHeight = Int.MAX_VALUE
            inputLayout.layoutParams = layoutParams

            val contentHeaders = contentViews.contentHeaders()
            contentHeaders.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            // Assigning the same params object back pushes the changed height to the view.
            contentHeaders.layoutParams = contentHeaders.layoutParams
        } else {
            val layoutParams = inputLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // With text present, the container wraps its content but stops growing at this
            // dimension.
            layoutParams.matchConstraintMaxHeight =
                resources.getDimensionPixelSize(R.dimen.translation_input_max_expanded_height)
            inputLayout.layoutParams = layoutParams

            contentViews.contentHeaders().let {
                it.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                it.layoutParams = it.layoutParams
            }
        }
    }
}
