/*
 * Satisfies every language-chooser getter of the base view, and reset(), by delegating to a
 * DependencyProvider. The provider must be assigned before any of these is called. Until then the
 * dependencies getter fails.
 */
package ru.yandex.mt.translate.ocr.ui

import android.content.Context
import android.util.AttributeSet
import common.Destroyable
import lang.LangController
import langchooser.BaseLangChooserView
import langchooser.DependencyProvider
import langchooser.LangChooserController
import langchooser.ViewState
import translator.Translator

class OcrLangChooserViewImpl @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : BaseLangChooserView(context, attributeSet), Destroyable {

    var dependencyProvider: DependencyProvider? = null

    override fun getViewState(): ViewState = dependencies.viewState

    /**
     * Reads the field once into a local so the null check and the returned value are the same
     * object. check throws IllegalStateException with the message when it is null.
     */
    val dependencies: DependencyProvider
        get() {
            val provider = dependencyProvider
            check(provider != null) { "Dependency provider is not initialized!" }
            return provider
        }

    override fun getMode(): Int = dependencies.mode

    override fun getLangController(): LangChooserController? = dependencies.langController

    override fun getText(): String? = dependencies.text

    override fun getTranslator(): Translator? = dependencies.translator

    override fun getSourceLang(): String? = dependencies.sourceLang

    override fun isSourceAuto(): Boolean = dependencies.isSourceAuto

    override fun getTargetLang(): String? = dependencies.targetLang

    override fun isTargetAuto(): Boolean = dependencies.isTargetAuto

    /**
     * Ignores its argument, so getLangController keeps returning the provider's controller.
     */
    override fun setLangController(controller: LangController?) {}

    override fun reset() = dependencies.reset()
}
