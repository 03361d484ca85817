/*
 * Runs word-example lookups one at a time and reports each outcome to the registered listeners.
 * lookup aborts any running worker, wraps either an offline provider call or an online network
 * task in a TinyWorker, and forwards its result or error together with the caller's requestId and
 * data. isLookupAvailable is the check for input that can be looked up.
 */
package ru.yandex.mt.word_examples

import java.util.concurrent.Callable
import ru.yandex.mt.async.AsyncWorker
import ru.yandex.mt.async.TinyWorker
import ru.yandex.mt.core.BaseListenerHost
import ru.yandex.mt.java8.Consumer
import ru.yandex.mt.text.StringUtils

class YandexWordExamples @JvmOverloads constructor(private val sid: String,
                         private val srv: String,
                         private val userAgent: String,
                         private val langsChecker: LangsChecker,
                         private val offlineProvider: WordExamplesOfflineProvider? = null)
    : BaseListenerHost<WordExamplesListener>(), WordExamples {

    private var worker: AsyncWorker<*>? = null

    override fun abort() {
        // Copied to a local so the null check and abort act on one reference.
        val worker = worker
        if (worker != null) {
            worker.abort()
            this.worker = null
        }
    }

    /**
     * Aborts the running lookup and drops every listener.
     */
    override fun destroy() {
        abort()
        clear()
    }

    override fun isLookupAvailable(data: WordExamplesData): Boolean {
        // Requires non-empty text of at most 100 characters, no newline, at most three words as
        // StringUtils.splitWords counts them, and a language pair langsChecker supports.
        return data.src.isNotEmpty()
                && data.src.length <= 100
                && !data.src.contains("\n")
                && StringUtils.splitWords(data.src).size <= 3
                && langsChecker.isSupported(data.sourceLang, data.targetLang)
    }

    override fun lookup(data: WordExamplesData, requestId: Int) {
        // The previous lookup is cancelled first, so the field holds at most one worker.
        abort()
        val worker = TinyWorker.create(createTask(data))
        worker.onResult(Consumer {
                // requestId and data are passed back so listeners can match each outcome to the
                // lookup that produced it.
                result -> this.notifyResult(requestId, data, result)
        })

        worker.onError(Consumer<Throwable> { throwable -> notifyError(requestId, data, throwable) })
        // Both handlers are attached before apply().
        worker.apply()
        this.worker = worker
    }

    private fun createTask(data: WordExamplesData): Callable<WordExamplesResult?> {
        // An offline lookup without a provider throws here, in lookup's calling thread, after the
        // old worker was aborted and before any new worker exists.
        return if (data.offline) {
            if (offlineProvider == null) {
                throw Exception("WordExamplesOfflineProvider is null!")
            }
            Callable {offlineProvider.lookupOffline(data)}
        } else {
            WordExamplesOnlineTask(sid, srv, userAgent, data)
        }
    }

    private fun notifyResult(requestId: Int, data: WordExamplesData, result: WordExamplesResult?) {
        for (l in listeners) {
            l.onLookupResult(requestId, data, result)
        }
    }

    private fun notifyError(requestId: Int, data: WordExamplesData, throwable: Throwable) {
        for (l in listeners) {
            l.onLookupError(requestId, data, throwable)
        }
    }

    interface LangsChecker {
        fun isSupported(sourceLang: String, targetLang: String): Boolean
    }
}
