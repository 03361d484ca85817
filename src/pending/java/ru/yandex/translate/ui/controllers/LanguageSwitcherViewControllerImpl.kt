/*
 * Wires the language switcher. Its three buttons forward clicks to swap the pair or to open the
 * source or target picker, and its two labels show formatted codes for the current pair. The
 * labels are filled once in init from the provider and again on each store change event. On
 * destroy, the click listeners are cleared and the store listener is removed.
 */
package ru.yandex.translate.ui.controllers

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import langlabels.LanguageLabels
import languages.LangConfigHolder
import languages.LangInfo
import picker.LanguagePickerNavigator
import screenviews.LanguageSwitcherViews
import state.LanguagePairStore

class LanguageSwitcherViewControllerImpl(
    private val views: LanguageSwitcherViews,
    private val languageProvider: LanguagePairProvider,
    private val selectionStore: LanguagePairStore,
    listeners: LanguagePickerNavigator,
    lifecycleOwner: LifecycleOwner
) : LanguageSwitcherViewController {

    private inner class LifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            views.swapButton().setOnClickListener(null)
            views.sourceLanguageButton().setOnClickListener(null)
            views.targetLanguageButton().setOnClickListener(null)
            selectionStore.removeListener(selectionListener)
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
     * Fetched from views.root() on each access rather than stored.
     */
    override val view: View
        get() = views.root()

    /**
     * Must stay above init, which registers it, because initializers run in textual order.
     */
    private val selectionListener = LanguageChangeListener()

    init {
        views.swapButton().setOnClickListener { languageProvider.swapLanguages() }
        views.sourceLanguageButton().setOnClickListener { listeners.openSourceLanguagePicker() }
        views.targetLanguageButton().setOnClickListener { listeners.openTargetLanguagePicker() }

        selectionStore.addListener(selectionListener)

        // If the provider has no current pair, the labels keep their layout text until the first
        // store event.
        languageProvider.currentLanguagePair()?.let {
            setLanguageLabel(it.source)
            val targetLanguage = it.target
            views.targetLanguageButton().text =
                LanguageLabels.format(targetLanguage.code())
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleObserver())
    }


    private inner class LanguageChangeListener : LanguagePairStore.Listener {

        override fun onLanguageChanged(config: LangConfigHolder) {
            setLanguageLabel(config.source)
            // The target label is formatted inline here and in init, while the source label goes
            // through setLanguageLabel, so a change to label formatting has to be made in all
            // three places.
            views.targetLanguageButton().text =
                LanguageLabels.format(config.target.code())

        }
    }

    private fun setLanguageLabel(langInfo: LangInfo) {
        views.sourceLanguageButton().text =
            LanguageLabels.format(langInfo.code())
    }
}
