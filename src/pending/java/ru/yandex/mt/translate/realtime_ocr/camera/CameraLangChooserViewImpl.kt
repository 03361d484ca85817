/*
 * A language chooser view that takes all the state it shows from a DependencyProvider supplied
 * after construction, and passes source and target clicks to an optional LangController. Every
 * overridden property reads through requireDependencyProvider, so setDependencyProvider must be
 * given a non-null provider before any of them is read. Clicks that arrive before
 * setLangController, or after it was given null, are silently ignored.
 */
package ru.yandex.mt.translate.realtime_ocr.camera

import android.content.Context
import android.util.AttributeSet

import langchooser.BaseLangChooserView
import langchooser.ChooserMode
import langchooser.DependencyProvider
import langchooser.LangDirection
import langchooser.Language

import control.LangController

import languages.LangChooserView
import languages.LanguageSource

class CameraLangChooserViewImpl(
    ctx: Context,
    attrs: AttributeSet
) : BaseLangChooserView(ctx, attrs), LangChooserView {

    private var langController: LangController? = null

    private var dependencyProvider: DependencyProvider? = null

    /**
     * Throws IllegalStateException while the provider is null, including after
     * setDependencyProvider(null) has cleared it.
     */
    val requireDependencyProvider: DependencyProvider

        get() = dependencyProvider
                ?: throw IllegalStateException("Dependency provider is not initialized!")

    override val maxSelectedLanguages: Int
        get() = requireDependencyProvider.maxSelectedLanguages

    override val sourceLanguage: String
        get() = requireDependencyProvider.sourceLanguage

    override val targetLanguage: String
        get() = requireDependencyProvider.targetLanguage

    override val languages: LanguageSource<Language>
        get() = requireDependencyProvider.languages

    override val isAutoDetect: Boolean
        get() = requireDependencyProvider.isAutoDetect

    override val sourceName: String
        get() = requireDependencyProvider.sourceName

    override val direction: LangDirection
        get() = requireDependencyProvider.direction

    override val mode: ChooserMode
        get() = requireDependencyProvider.mode

    override val isOnline: Boolean
        get() = requireDependencyProvider.isOnline

    fun setDependencyProvider(dependencyProvider: DependencyProvider?) {
        this.dependencyProvider = dependencyProvider
    }

    fun setLangController(langController: LangController?) {
        this.langController = langController
    }

    override fun onSourceLanguageClick() {
        langController?.onSourceClick()
    }

    /**
     * from and to are not forwarded; the controller is only told that the target side was clicked.
     */
    override fun onTargetLanguageClick(from: String, to: String) {
        langController?.onTargetClick()
    }
}
