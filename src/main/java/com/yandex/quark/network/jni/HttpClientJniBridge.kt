/*
 * Lets native code run HTTP GET, POST, HEAD and OPTIONS requests through an HttpClient in two
 * forms. The Blocking variants run the suspend call under runBlocking on the calling thread and
 * return the HttpResponse directly. The other variants start the call in a shared IO scope and
 * return a CancellableHandle at once. When that job ends, its completion hook reports back through
 * exactly one native callback (completed, failed or cancelled), keyed by the clientPtr and
 * requestId the caller passed in.
 */
package com.yandex.quark.network.jni

import com.yandex.quark.network.HttpClient
import com.yandex.quark.network.HttpErrorCode
import com.yandex.quark.network.HttpResponse

import java.io.IOException
import java.net.URL
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

internal object HttpClientJniBridge {

    /**
     * SupervisorJob keeps one failed request from cancelling the other requests running in this
     * shared scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmStatic
    fun get(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>,
        clientPtr: Long,
        requestId: Long
    ): CancellableHandle {
        return executeAsync(clientPtr, requestId) {
            client.get(name, url, headers)
        }
    }

    @JvmStatic
    fun getBlocking(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>,
    ): HttpResponse = runBlocking {
        client.get(name, url, headers)
    }

    @JvmStatic
    fun post(
        client: HttpClient,
        name: String,
        url: URL,
        body: ByteArray,
        headers: Map<String, String>,
        clientPtr: Long,
        requestId: Long
    ): CancellableHandle {
        return executeAsync(clientPtr, requestId) {
            client.post(name, url, body, headers)
        }
    }

    /**
     * Unlike the async post, the body arrives as a String and is sent as its UTF-8 bytes.
     */
    @JvmStatic
    fun postBlocking(
        client: HttpClient,
        name: String,
        url: URL,
        body: String,
        headers: Map<String, String>,
    ): HttpResponse = runBlocking {
        client.post(name, url, body.toByteArray(Charsets.UTF_8), headers)
    }

    @JvmStatic
    fun head(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>,
        clientPtr: Long,
        requestId: Long
    ): CancellableHandle = executeAsync(clientPtr, requestId) {
        client.head(name, url, headers)
    }

    @JvmStatic
    fun headBlocking(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>
    ): HttpResponse = runBlocking {
        client.head(name, url, headers)
    }

    @JvmStatic
    fun options(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>,
        clientPtr: Long,
        requestId: Long
    ): CancellableHandle = executeAsync(clientPtr, requestId) {
        client.options(name, url, headers)
    }

    @JvmStatic
    fun optionsBlocking(
        client: HttpClient,
        name: String,
        url: URL,
        headers: Map<String, String>
    ): HttpResponse = runBlocking {
        client.options(name, url, headers)
    }

    /**
     * The hook is attached after the job starts, but kotlinx runs it at once if the job has
     * already finished, so no completion is missed. It runs on whichever thread completes the job,
     * so native callbacks can arrive on any thread.
     */
    private fun executeAsync(
        clientPtr: Long,
        requestId: Long,
        block: suspend () -> HttpResponse
    ): CancellableHandle {
        val job = scope.async { block() }
        job.invokeOnCompletion { cause ->
            onJobCompleted(clientPtr, requestId, job, cause)
        }
        return CancellableHandle(job)
    }

    private fun onJobCompleted(
        clientPtr: Long,
        requestId: Long,
        deferred: Deferred<HttpResponse>,
        cause: Throwable?,
    ) {
        // Cancellation is matched first, so a cancelled job reports through
        // nativeOnRequestCancelled rather than as a failure.
        when (cause) {
            is CancellationException -> {
                nativeOnRequestCancelled(clientPtr, requestId)
            }
            null -> {
                try {
                    // A null cause means the job completed normally, so getCompleted can return
                    // its result.
                    val response = deferred.getCompleted()
                    nativeOnRequestCompleted(clientPtr, requestId, response)
                } catch (e: Exception) {
                    nativeOnRequestFailed(clientPtr, requestId, mapError(e))
                }
            }
            else -> {
                nativeOnRequestFailed(clientPtr, requestId, mapError(cause))
            }
        }
    }

    /**
     * Only CancellationException gets HTTP_CLIENT_TERMINATED; an IOException such as a socket
     * timeout maps to HTTP_UNEXPECTED_ERROR, the same as any other throwable.
     */
    private fun mapError(throwable: Throwable): Int = when (throwable) {
        is IOException -> HttpErrorCode.HTTP_UNEXPECTED_ERROR.code
        is CancellationException -> HttpErrorCode.HTTP_CLIENT_TERMINATED.code
        else -> HttpErrorCode.HTTP_UNEXPECTED_ERROR.code
    }

    private external fun nativeOnRequestCompleted(clientPtr: Long, requestId: Long, response: HttpResponse)

    private external fun nativeOnRequestFailed(clientPtr: Long, requestId: Long, errorCode: Int)

    private external fun nativeOnRequestCancelled(clientPtr: Long, requestId: Long)

    /**
     * Calling cancel makes the completion hook fire with a CancellationException, which ends in
     * nativeOnRequestCancelled; if the job has already finished, cancel does nothing and the
     * earlier callback stands.
     */
    class CancellableHandle(private val job: Job) {
        fun cancel() {
            job.cancel()
        }
    }
}
