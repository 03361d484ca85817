/*
 * Reports a pair as supported for usage examples only when the config's examples list holds
 * "source-target"; the config is re-read each call and a missing list means false.
 */
package ru.yandex.translate.core.translate

import ru.yandex.mt.word_examples.YandexWordExamples
import ru.yandex.translate.storage.ConfigRepository
import ru.yandex.translate.storage.TranslateConfig

class YandexWordExamplesLangsChecker(private val configRepository: ConfigRepository) : YandexWordExamples.LangsChecker {
    override fun isSupported(sourceLang: String, targetLang: String): Boolean {
        val config: TranslateConfig = configRepository.Get()
        return config.examplesLangs?.contains("$sourceLang-$targetLang") ?: false
    }
}
