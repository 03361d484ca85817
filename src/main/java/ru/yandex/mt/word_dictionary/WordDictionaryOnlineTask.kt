/*
 * Builds the online lookup request from a WordDictionaryData and parses the streamed reply with a
 * WordDictionaryJsonParser for the same language pair.
 */
package ru.yandex.mt.word_dictionary

import ru.yandex.mt.network.NetworkRequest
import ru.yandex.mt.network.NetworkResponse
import ru.yandex.mt.network.NetworkTaskCallable

class WordDictionaryOnlineTask(
        private val sid: String,
        private val srv: String,
        private val userAgent: String,
        private val data: WordDictionaryData)

    : NetworkTaskCallable<WordDictionaryResult>(
        "https://dictionary.example/dicservice.json/lookupMultiple", 5000) {

    override fun buildNetworkRequest(): NetworkRequest {
        val request = super.buildNetworkRequest()

        request.setUserAgent(userAgent)
        request.addParam("ui", data.ui)
        request.addParam("sid", sid)
        request.addParam("srv", srv)
        // The hyphen-joined pair, such as "en-ru", is the same key the parser looks for in the
        // reply.
        request.addParam("dict", data.sourceLang + "-" + data.targetLang)
        request.addParam("text", data.text)
        // Zero or negative flags are left out of the request.
        if (data.flags > 0) {
            request.addParam("flags", data.flags)
        }
        request.setStreamable(true)

        return request
    }

    override fun parseResponse(response: NetworkResponse): WordDictionaryResult? {
        // A response with no body stream gives a null result, and no parse is attempted.
        val stream = response.stream ?: return null
        return WordDictionaryJsonParser(data.sourceLang, data.targetLang).parse(stream)
    }

}
