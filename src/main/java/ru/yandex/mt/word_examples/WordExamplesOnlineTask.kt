/*
 * Builds the HTTP request for one online lookup from the session values and WordExamplesData, then
 * parses the streamed response body with WordExamplesJsonParser.
 */
package ru.yandex.mt.word_examples

import ru.yandex.mt.network.NetworkRequest
import ru.yandex.mt.network.NetworkResponse
import ru.yandex.mt.network.NetworkTaskCallable

class WordExamplesOnlineTask(private val sid: String,
                             private val srv: String,
                             private val userAgent: String,
                             private val data: WordExamplesData)
    : NetworkTaskCallable<WordExamplesResult>(URL, 5000) {
    override fun buildNetworkRequest(): NetworkRequest {
        val request = super.buildNetworkRequest()
        request.setUserAgent(userAgent)
        request.addParam("ui", data.ui)
        request.addParam("sid", sid)
        request.addParam("srv", srv)
        request.addParam("src", data.src)
        // The pair is joined with a hyphen: source "en" and target "ru" give "en-ru".
        request.addParam("lang", data.sourceLang + "-" + data.targetLang)
        // flags is sent only when positive; 0, the Builder default, and negative values leave the
        // parameter out.
        if (data.flags > 0) {
            request.addParam("flags", data.flags)
        }
        request.setStreamable(true)
        return request
    }

    override fun parseResponse(response: NetworkResponse): WordExamplesResult? {
        // A response without a stream yields a null result rather than an error.
        return response.stream
                ?.let {stream -> WordExamplesJsonParser().parse(stream)}
    }

    private companion object {
        private const val URL = "https://dictionary.yandex.net/dicservice.json/queryCorpus"
    }
}
