/*
 * Runs one dictionary lookup at a time and passes the outcome to every registered listener. lookup
 * aborts the previous worker, checks the request with isLookupAvailable, and builds either an
 * offline Callable or an online task. It then starts a TinyWorker whose callbacks hand the result
 * or error to listeners with the caller's requestId. The worker field is the only state that
 * lookup and abort share.
 */
package ru.yandex.mt.word_dictionary

import java.util.concurrent.Callable
import ru.yandex.mt.async.AsyncWorker
import ru.yandex.mt.async.TinyWorker
import ru.yandex.mt.core.BaseListenerHost
import ru.yandex.mt.java8.Consumer
import ru.yandex.mt.text.StringUtils

class YandexWordDictionary(
        private val sid: String,
        private val srv: String,
        private val userAgent: String,
        private val langsChecker: LangsChecker,
        private val offlineProvider: WordDictionaryOfflineProvider?)

    : BaseListenerHost<WordDictionaryListener>(), WordDictionary {

    private var worker: AsyncWorker<*>? = null

    private fun createTask(data: WordDictionaryData): Callable<WordDictionaryResult?> {
        // An offline request with no provider throws here, inside lookup, and never reaches the
        // error listeners.
        if (data.offline) {
            if (offlineProvider == null) {
                throw Exception("WordDictionaryOfflineProvider is null!")
            }
            return Callable {
                offlineProvider.lookupOffline(data)
            }
        }
        return WordDictionaryOnlineTask(sid, srv, userAgent, data)
    }

    override fun abort() {
        // Clearing the field makes a second abort do nothing.
        worker?.apply {
            abort()
            worker = null
        }
    }

    /**
     * Aborts the running lookup and drops every listener.
     */
    override fun destroy() {
        abort()
        clear()
    }

    override fun isLookupAvailable(data: WordDictionaryData): Boolean {
        // Rejects empty text, text over 100 characters, text with a newline, text that
        // StringUtils.splitWords splits into more than three parts, and unsupported language
        // pairs.
        return data.text.isNotEmpty()
                && data.text.length <= 100
                && !data.text.contains("\n")
                && StringUtils.splitWords(data.text).size <= 3
                && langsChecker.isSupported(data.sourceLang, data.targetLang)
    }

    override fun lookup(data: WordDictionaryData, requestId: Int) {
        // The earlier lookup is cancelled even when the new request is then rejected.
        abort()

        if (!isLookupAvailable(data)) {
            return
        }

        worker = TinyWorker.create(createTask(data)).apply {
            // requestId is passed through unchanged, so listeners can match each callback to the
            // request that caused it.
            onSuccess(Consumer { result: WordDictionaryResult -> notifyResult(requestId, data, result) })
            onError(Consumer { e: Throwable -> notifyError(requestId, data, e) })
            apply()
        }
    }

    private fun notifyError(requestId: Int, data: WordDictionaryData, e: Throwable) {
        for (listener in listeners) {
            listener.onLookupError(requestId, data, e)
        }
    }

    private fun notifyResult(requestId: Int, data: WordDictionaryData, result: WordDictionaryResult) {
        for (listener in listeners) {
            listener.onLookupResult(requestId, data, result)
        }
    }

    interface LangsChecker {

        fun isSupported(sourceLang: String, targetLang: String): Boolean

    }

}
