/*
 * Runs one HTTP request as a suspending function and turns its outcome into an HttpResponse. It
 * logs the method, URL, optional body size and headers, builds the request from the URL, a
 * caller-supplied callback and the header map, then executes it through the client and logs the
 * status, body size and response headers. An IOException is logged and turned into a response with
 * status 0, the exception message as body and an error code.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function1

import com.yandex.quark.network.HttpErrorCode
import com.yandex.quark.network.HttpResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale

class HttpRequestTask(
    val url: URL,
    val method: String,
    val label: String,
    val bodySize: Int?,
    val headers: Map<String, String>,
    val client: DefaultHttpClient,
    val configureRequest: Function1<j3c, Unit>,
) : suspend (CoroutineScope) -> HttpResponse {

    override suspend fun invoke(scope: CoroutineScope): HttpResponse {
        val logger = client.logger as Logger
        val str: String = url.toString()
        val string2: String = method.uppercase(Locale.ROOT)
        val str2: String = "[" + label + "] " + string2
        // Empty when no size is given; a size of 512 yields " (512 bytes)".
        val sizeSuffix: String = if (bodySize == null) "" else " (" + bodySize + " bytes)"
        val str6: String = headers.entries.joinToString(", ", transform = CallDispatcher(19))
        logger.debug("DefaultHttpClient", str2 + " request: " + str + sizeSuffix + " headers={" + str6 + "}")
        val requestBuilder = j3c()
        val urlBuilder = ol7()
        urlBuilder.f(null, url.toString())
        requestBuilder.a = urlBuilder.c()
        // The callback runs after the URL is set and before the header map is applied, so entries
        // from headers are added after anything the callback added.
        configureRequest.invoke(requestBuilder)
        for (entry in headers.entries) {
            requestBuilder.a(entry.key, entry.value)
        }
        val request = requestBuilder.b()
        try {
            // The result is cast to a pair whose first element is read as the response and second
            // as the body bytes.
            val result = yv2.a0(MultiActionLambda(client, request, 27)) as Pair<*, *>
            val response = result.a as w4c
            val body = result.b as ByteArray
            val responseHeaders = response.f
            val headerText: String = (0 until responseHeaders.size()).joinToString(", ", transform = HeaderLineFormatter(responseHeaders, 21))
            val code = response.d
            logger.debug("DefaultHttpClient", str2 + " response: " + code + " (" + body.size + " bytes) headers={" + headerText + "}")
            return HttpResponse(code, body)
        } catch (e: IOException) {
            val concat: String = "$str2 error: $str failed"
            logger.error("DefaultHttpClient", concat, e)
            var str7: String? = e.message
            if (str7 == null) {
                str7 = "Unknown error"
            }
            val bytes = str7.toByteArray(Charsets.UTF_8)
            // A socket timeout gets its own error code; every other IOException maps to the
            // unexpected-error code.
            val i4 = if (e is SocketTimeoutException) HttpErrorCode.HTTP_CLIENT_TIMEOUT else HttpErrorCode.HTTP_UNEXPECTED_ERROR
            return HttpResponse(0, bytes, i4)
        }
    }
}
