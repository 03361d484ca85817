/*
 * Decides whether a language code may be used for text recognition, checking an online list or,
 * when offline, the keys of an offline mapping in the shared config.
 */
package ru.yandex.translate.core.ocr.interactors

import ru.yandex.translate.storage.TranslateConfig

class OcrLangValidatorImpl(private val translateConfig: TranslateConfig) : OcrLangValidator {

    private fun isOcrLanguage(lang: String): Boolean {
        return translateConfig.ocrLangs?.contains(lang) ?: false
    }

    override fun validate(lang: String?, offline: Boolean): Boolean {
        // Null or empty codes fail before the config is read.
        if (lang == null || lang.isEmpty()) return false
        if (!translateConfig.isOcrEnabled) return false
        return if (offline) {
            isOfflineOcrLanguage(lang)
        } else {
            isOcrLanguage(lang)
        }
    }

    private fun isOfflineOcrLanguage(lang: String): Boolean {
        return translateConfig.offlineMappings?.ocr?.containsKey(lang) ?: false
    }
}
