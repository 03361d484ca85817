/*
 * Reports a pair as supported for dictionary lookups only when the config's dictionary list
 * contains "source-target", such as "en-ru"; a missing list means unsupported.
 */
package ru.yandex.translate.core.translate

import ru.yandex.mt.word_dictionary.YandexWordDictionary
import ru.yandex.translate.storage.ConfigRepository
import ru.yandex.translate.storage.TranslateConfig

class YandexWordDictionaryLangsChecker(private val configRepository: ConfigRepository) : YandexWordDictionary.LangsChecker {
    override fun isSupported(sourceLang: String, targetLang: String): Boolean {
        val config: TranslateConfig = configRepository.Get()
        return config.langPairsDict?.contains("$sourceLang-$targetLang") ?: false
    }
}
