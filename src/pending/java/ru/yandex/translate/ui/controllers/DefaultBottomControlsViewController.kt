/*
 * Runs the bottom control bar of a screen: voice, camera and dialog controls, the default controls
 * container, an optional suggests layout and the main layout, each found on first use. Showing and
 * hiding the controls depends on a stored preference, and each also shows or hides the history
 * controls. Suggestions and the translation language go straight to the history controls. A bottom
 * offset moves the controls and suggests layout and pads the main layout. Click listeners set by
 * bindClickListeners are removed when the lifecycle owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import languages.TranslationLanguage
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import ru.yandex.translate.presenters.BottomControlsPresenter
import ru.yandex.translate.storage.PreferencesStorage
import ru.yandex.translate.ui.controllers.history.HistoryControls
import suggests.Suggest
import viewfinder.ViewFinder
import viewlookup.ViewLookup
import viewutils.ViewGroupUtils

class DefaultBottomControlsViewController(
    val rootView: View,
    val viewFinder: ViewFinder,
    val historyControls: HistoryControls,
    val presenter: BottomControlsPresenter,
    val settings: PreferencesStorage,
    lifecycleOwner: LifecycleOwner
) : BottomControls {

    /**
     * Each view is looked up on first access, not at construction; LazyThreadSafetyMode.NONE uses
     * no locking, so all access must come from one thread.
     */
    private val voiceControl: MtUiControlView by lazy(LazyThreadSafetyMode.NONE) {
        viewFinder.findView(R.id.bottomControlVoice) as MtUiControlView
    }

    private val cameraControl: MtUiControlView by lazy(LazyThreadSafetyMode.NONE) {
        viewFinder.findView(R.id.bottomControlCamera) as MtUiControlView
    }

    private val dialogControl: MtUiControlView by lazy(LazyThreadSafetyMode.NONE) {
        viewFinder.findView(R.id.bottomControlDialog) as MtUiControlView
    }

    /**
     * Nullable because findViewById returns null when the layout has no such id; applyBottomOffset
     * then skips it.
     */
    private val suggestsLayout: ViewGroup? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ViewGroup>(R.id.suggestsLayout)
    }

    private val defaultControls: ViewGroup by lazy(LazyThreadSafetyMode.NONE) {
        viewFinder.findView(R.id.default_bottom_controls) as ViewGroup
    }

    private val mainLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) {
        ViewLookup.requireViewById(rootView, R.id.llMain) as ViewGroup
    }

    /**
     * Clears the listeners set by bindClickListeners so the views stop referencing this controller
     * after destroy; the other callbacks do nothing.
     */
    inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Reading these lazy properties resolves any view not yet found, so the ids must still
            // be present at destroy.
            voiceControl.setOnClickListener(null)
            cameraControl.setOnClickListener(null)
            dialogControl.setOnClickListener(null)
        }

        override fun onCreate(owner: LifecycleOwner) = Unit

        override fun onStart(owner: LifecycleOwner) = Unit

        override fun onResume(owner: LifecycleOwner) = Unit

        override fun onPause(owner: LifecycleOwner) = Unit

        override fun onStop(owner: LifecycleOwner) = Unit
    }

    init {
        // Added in init, so the observer is in place from construction onward.
        lifecycleOwner.getLifecycle().addObserver(OnDestroyObserver())
    }

    override fun collapseDialogControl() {
        dialogControl.setState(3)
    }

    override fun collapseVoiceControl() {
        voiceControl.setState(3)
    }

    override fun applyBottomOffset(offset: Int) {
        // For example, offset 120 moves the controls 120 px down and sets the main layout's bottom
        // padding to 120, keeping its other padding.
        defaultControls.translationY = offset.toFloat()
        mainLayout.setPadding(mainLayout.paddingLeft, mainLayout.paddingTop, mainLayout.paddingRight, offset)

        historyControls.onBottomOffsetChanged()
        suggestsLayout?.translationY = offset.toFloat()
    }

    override fun expandVoiceControl() {
        voiceControl.setState(1)
    }

    override fun expandDialogControl() {
        dialogControl.setState(1)
    }

    override fun showDefaultControls() {
        // With the preference off, both this and hideDefaultControls change nothing.
        if (settings.isBottomControlsEnabled()) {
            ViewGroupUtils.setVisible(defaultControls, true)
            historyControls.show()
        }
    }

    override fun bindClickListeners() {
        viewFinder.view
        cameraControl.setOnClickListener(com.yandex.passport.internal.ui.b_2(17, this))
        dialogControl.setOnClickListener(com.yandex.passport.internal.ui.domik.call.b_2(12, this))
        voiceControl.setOnClickListener(com.yandex.passport.internal.ui.domik.k_2(14, this))
    }

    override fun hideDefaultControls() {
        if (settings.isBottomControlsEnabled()) {
            ViewGroupUtils.setVisible(defaultControls, false)
            historyControls.hide()
        }
    }

    override fun setSuggests(suggests: List<Suggest>) {
        historyControls.setSuggests(suggests)
    }

    override fun clearSuggests() {
        historyControls.clearSuggests()
    }

    override fun setTranslationState(language: TranslationLanguage) {
        historyControls.setTranslationState(language)
    }

    override fun getCameraControl(): View = cameraControl
}
