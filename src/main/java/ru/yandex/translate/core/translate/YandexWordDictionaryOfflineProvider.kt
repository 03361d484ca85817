/*
 * Answers dictionary lookups from local offline data: it checks the pair is initialized, fetches a
 * JSON string for the word, and parses it into a result.
 */
package ru.yandex.translate.core.translate

import ru.yandex.mt.async.ThreadUtils
import ru.yandex.common.models.LangPair
import ru.yandex.mt.word_dictionary.WordDictionaryData
import ru.yandex.mt.word_dictionary.WordDictionaryJsonParser
import ru.yandex.mt.word_dictionary.WordDictionaryOfflineProvider
import ru.yandex.mt.word_dictionary.WordDictionaryResult
import ru.yandex.translate.core.offline.jni.OfflineData
import java.nio.charset.Charset

class YandexWordDictionaryOfflineProvider : WordDictionaryOfflineProvider {
    override fun lookupOffline(data: WordDictionaryData): WordDictionaryResult {
        val langPair = LangPair(data.sourceLang, data.targetLang)
        // A pair whose offline data is not initialized fails with an exception rather than
        // returning an empty result.
        if (OfflineData.isInitialized(langPair).not()) {
            throw Exception("YandexWordDictionaryOfflineProvider is not initialized!")
        }

        val json = OfflineData.lookup(data.text, langPair) ?: throw Exception("YandexWordDictionaryOfflineProvider: empty json!")
        // These checks assert that the lookup and the parsing run off the main thread.
        ThreadUtils.assertBackgroundThread()
        val inputStream = json.toByteArray(Charset.forName("UTF-8")).inputStream()
        val parser = WordDictionaryJsonParser(data.sourceLang, data.targetLang)
        ThreadUtils.assertBackgroundThread()
        val result = parser.parse(inputStream)
        ThreadUtils.assertBackgroundThread()
        return result
    }
}
