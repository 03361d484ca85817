/*
 * Language chooser view whose configuration getters all forward to an injected dependency
 * provider. The provider can be set through the public field or setDependencyProvider, and must be
 * in place before the base view asks for the repository, theme, modes, languages or config, since
 * every getter goes through requireDependencyProvider.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.camera

import android.content.Context
import android.util.AttributeSet

import langchooser.BaseLangChooserView
import langchooser.LangChooserConfig
import langchooser.LangChooserDependencyProvider
import langchooser.LangChooserTheme

import controller.LangController

import langs.LangsRepository

import ui.LangChooserCallbacks

class CameraLangChooserViewImpl(
    context: Context, attrs: AttributeSet,
) : BaseLangChooserView(context, attrs), LangChooserCallbacks {

    /**
     * Public for direct assignment; it stays null until set and can be set back to null through
     * setDependencyProvider.
     */
    @JvmField
    var dependencyProvider: LangChooserDependencyProvider? = null

    fun setLangController(controller: LangController?) {}

    override fun onLangsChanged(lang1: String, lang2: String) {}

    override fun reset() {}

    /**
     * Single gate for all forwarding getters: while no provider is set it throws
     * IllegalStateException instead of returning defaults.
     */
    fun requireDependencyProvider(): LangChooserDependencyProvider =
        dependencyProvider ?: throw IllegalStateException("Dependency provider is not initialized!")

    override fun getLangsRepository(): LangsRepository = requireDependencyProvider().getLangsRepository()

    override fun getChooserTheme(): LangChooserTheme = requireDependencyProvider().getChooserTheme()

    override fun isAutoDetectEnabled(): Boolean = requireDependencyProvider().isAutoDetectEnabled()

    override fun getChooserMode(): Int = requireDependencyProvider().getChooserMode()

    override fun isSwapEnabled(): Boolean = requireDependencyProvider().isSwapEnabled()

    override fun getSourceLang(): String = requireDependencyProvider().getSourceLang()

    override fun getTargetLang(): String = requireDependencyProvider().getTargetLang()

    override fun getDefaultLang(): String = requireDependencyProvider().getDefaultLang()

    override fun getConfig(): LangChooserConfig = requireDependencyProvider().getConfig()

    fun setDependencyProvider(dependencyProvider: LangChooserDependencyProvider?) {
        this.dependencyProvider = dependencyProvider
    }
}
