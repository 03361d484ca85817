/*
 * Re-presents the current translation state while a voice animation aimed at the translation block
 * is running, so it keeps up with scrolling and layout. App bar offset changes and global layouts
 * of the input field both call refresh on the current state object. Voice callbacks switch that
 * object between the idle VoiceState and the active TranslationState. The three listeners are
 * registered in the constructor and removed when the owner is destroyed.
 */
package ru.yandex.translate.ui.controllers.voice

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import presenter.TranslationPresenter
import ru.yandex.translate.R
import views.ToolbarViews

class TranslationVoiceAnimationOffsetController(
    private val presenter: TranslationPresenter,
    private val stateSource: TranslationStateSource,
    toolbarViews: ToolbarViews,
    private val voiceController: VoiceController,
    owner: LifecycleOwner,
    view: View
) {

    /**
     * Initialized before the init block registers the listeners, so no callback can reach it
     * unset.
     */
    private var state: AnimationState = VoiceState()
    private val offsetListener: AppBarOffsetListener = AppBarOffsetListener()
    private val layoutListener: GlobalLayoutListener = GlobalLayoutListener()
    private val voiceListener: VoiceStateListener = VoiceStateListener()

    private val appBarLayout = toolbarViews.appBarLayout()
    /**
     * Throws if the given view has no et_input_field descendant.
     */
    private val inputField: View = ViewCompat.requireViewById(view, R.id.et_input_field)

    init {
        appBarLayout.addOnOffsetChangedListener(offsetListener)
        inputField.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        owner.lifecycle.addObserver(LifecycleObserver())
        voiceController.addVoiceCallback(voiceListener)
    }

    private interface AnimationState : VoiceController.VoiceCallback {
        fun refresh()
    }

    // Waits until the voice animation targets the translation block.
    private inner class VoiceState : AnimationState {
        override fun refresh() = Unit

        override fun onVoiceModeChanged(mode: VoiceMode) {
            if (mode == VoiceMode.TRANSLATION_BLOCK)
                // Entering TranslationState presents once immediately through its init block.
                state = TranslationState()
        }

        override fun onVoiceFinished() = Unit
    }

    // Keeps the presenter updated on layout and offset changes until the voice input finishes.
    private inner class TranslationState : AnimationState {
        /**
         * Presents right away, so the presenter is current even before the next layout or scroll
         * event arrives.
         */
        init {
            refresh()
        }

        override fun refresh() {
            presenter.present(stateSource.currentState)
        }

        override fun onVoiceModeChanged(mode: VoiceMode) = Unit

        override fun onVoiceFinished() {
            // Returning to the idle state means later offset and layout events present nothing.
            state = VoiceState()
        }
    }

    private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            state.refresh()
        }
    }

    private inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            state.refresh()
        }
    }

    private inner class VoiceStateListener : VoiceController.VoiceCallback {
        override fun onVoiceModeChanged(mode: VoiceMode) {
            state.onVoiceModeChanged(mode)
        }

        override fun onVoiceFinished() {
            state.onVoiceFinished()
        }
    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener)
            inputField.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            voiceController.removeVoiceCallback(voiceListener)
        }
    }
}
