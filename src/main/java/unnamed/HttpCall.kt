package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.sse.EventSources
import okio.Buffer
import okhttp3.Protocol

/**
 * Performs HTTP GET and POST of JSON to the provided URL.
 * GET is executed if content was not added. Or POST of content of the defined type
 * is done.
 */
class HttpCall(
    client: OkHttpClient,
    url: String,
    secureCom: SslErrorReporter
) {

    /**
     * Receives SSL errors of this call.
     */
    @JvmField
    val reporter: SslErrorReporter = secureCom

    /**
     * Url to access
     */
    @JvmField
    val url: String = url

    /**
     * The client used to communicate
     */
    @JvmField
    val client: OkHttpClient = client
    /**
     * Used only when no form parameters were added. Form fields take priority over this content
     * and over multipart parts.
     */
    @JvmField
    var content: String? = null

    @JvmField
    var method: String? = null
    @JvmField
    var isTunneled = false
    @JvmField
    var isStreamed = false
    @JvmField
    var setFollowRedirects = false
    @JvmField
    var multipartBuilder: MultipartBody.Builder? = null
    @JvmField
    var mediaType: okhttp3.MediaType? = null
    /**
     * Milliseconds, capped at 32767 by the Short type. It is applied to the connect, read and
     * write timeouts.
     */
    @JvmField
    var timeoutMs: Short = 5000
    @JvmField
    val requestBuilder: Request.Builder = Request.Builder()
    @JvmField
    val headerBuilder: FormBody.Builder = FormBody.Builder()
    @JvmField
    val urlBuilder: HttpUrl.Builder

    /**
     * A parse failure is swallowed here so that require reports it. An unparseable url therefore
     * fails construction with "Can not parse url!".
     */
    init {
        var parsed: HttpUrl? = null
        try {
            parsed = url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
        }
        require(parsed != null) { "Can not parse url!" }
        urlBuilder = parsed.newBuilder()
    }

    /**
     * Adds an HTTP header param to be used in the run request.
     *
     * @param key   the key name for this header param
     * @param value the description of the header param
     */
    fun setHeader(key: String, value: String) {
        requestBuilder.header(key, value)
    }

    fun setUserAgent(userAgent: String) {
        setHeader("User-Agent", userAgent)
    }

    /**
     * Adds string content to the request
     *
     * @param content the content
     */
    fun setStringBody(content: String?) {
        // Passing null clears any content set earlier.
        this.content = content
    }

    /**
     * Adds a form param to the request if the value is not null
     *
     * @param value description of the form param. will be added using toString method
     * @param name  name of the form param
     */
    fun addFormParameter(value: Any?, name: String) {
        if (value == null) return
        headerBuilder.add(name, value.toString())
    }

    /**
     * Sets a query param on the URL, replacing the params of the same name
     *
     * @param value description of the query param. will be added using toString method
     * @param name  name of the query param
     */
    fun addQueryParameter(value: Any?, name: String) {
        if (value == null) return
        val s = value.toString()
        urlBuilder.setQueryParameter(name, s)
    }

    /**
     * Adds a new query param to the URL if not null
     *
     * @param value description of the query param. will be added using toString method
     * @param name  name of the query param
     */
    fun addQueryIfNotNull(value: Any?, name: String) {
        // Unlike addQueryParameter, this appends and keeps existing values of the same name.
        if (value == null) return
        val s = value.toString()
        urlBuilder.addQueryParameter(name, s)
    }

    /**
     * Builds the request and the client builder for this call.
     *
     * @return the URL, the request and the client builder
     */
    fun buildCall(): PreparedCall {
        val urlT = urlBuilder.build()
        val requestBuilder: Request.Builder = requestBuilder
        requestBuilder.url(urlT)

        // Form parameters win. With at least one of them, both the string content and the
        // multipart parts are ignored.
        val formBody = headerBuilder.build()
        var body: RequestBody? = formBody
        if ("HEAD" == method) {
            requestBuilder.method("HEAD", null)
        } else {
            if (formBody.size <= 0) {
                val requestBody: String? = content
                if (requestBody != null) {
                    val content = requestBody
                    // The body is always typed as JSON. If the type has no charset, one is
                    // appended and UTF-8 is used. Otherwise the declared charset encodes the
                    // bytes.
                    var mT: okhttp3.MediaType? = JSON_TYPE
                    var charset: Charset = Charsets.UTF_8
                    val contentType = mT

                    if (contentType != null) {
                        val c: Charset? = contentType.charset(null)
                        if (c == null) {
                            mT = try {
                                ("$contentType; charset=utf-8").toMediaType()
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        } else {
                            charset = c
                        }
                    }

                    val bytes = content.toByteArray(charset)
                    val length = bytes.size
                    body = bytes.toRequestBody(mT, 0, length)
                } else {
                    val hd = multipartBuilder
                    if (hd == null) {
                        body = null
                    } else {
                        body = hd.build()
                    }
                }
            }
            // Without an explicit method, the body decides: GET when there is none, POST
            // otherwise. The choice is stored, so later calls on this object reuse it.
            var requestMethod = method
            if (requestMethod == null) {
                requestMethod = if (body == null) "GET" else "POST"
                method = requestMethod
            }
            requestBuilder.method(requestMethod, body)
        }
        val builder = client.newBuilder()
        val protocols: MutableList<Protocol?> = ArrayList<Protocol?>(DEFAULT_PROTOCOLS)
        if (!protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)
            && !protocols.contains(Protocol.HTTP_1_1)
        ) {
            throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocols")
        }
        if (protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocols.size > 1) {
            throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocols")
        }
        if (protocols.contains(Protocol.HTTP_1_0)) {
            throw IllegalArgumentException("protocols must not contain http/1.0: $protocols")
        }
        if (protocols.contains(null)) {
            throw IllegalArgumentException("protocols must not contain null")
        }
        // Remove protocols that we no longer support.
        protocols.remove(Protocol.SPDY_3)
        builder.protocols(protocols.filterNotNull())

        // Tunneled calls hold a long-lived event stream. Zero connect and read timeouts disable
        // those limits in OkHttp, while writes still use timeoutMs.
        val connectTimeout = if (isTunneled) 0L else timeoutMs.toLong()
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        builder.readTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        builder.writeTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)

        builder.followRedirects(setFollowRedirects)
        // newBuilder copies the client's settings, so this interceptor and these timeouts affect
        // only this call's client.
        val interceptor = CompressionInterceptor(2)
        builder.addInterceptor(interceptor)

        val call2 = requestBuilder.build()
        return PreparedCall(urlT, call2, builder)
    }

    suspend fun sendRequest(): HttpResponse2 {
        val call = buildCall()
        if (isTunneled) {
            val requestUrl = call.url()
            val request = call.request()
            val builder = call.clientBuilder()
            // The tunneled path resumes through the listener's callbacks. Cancelling the coroutine
            // closes the event source through the holder.
            return suspendCancellableCoroutine { continuation ->
                val holder = EventSourceHolder()
                val listener = EventStreamListener(
                    requestUrl.toString(),
                    holder,
                    { continuation.resume(it) { holder.close() } },
                    { continuation.resumeWithException(it) }
                )
                holder.attach(EventSources.createFactory(builder.build()).newEventSource(request, listener))
                continuation.invokeOnCancellation { holder.close() }
            }
        }
        val requestUrl = call.url()
        val request = call.request()
        val builder = call.clientBuilder()
        val httpClient = builder.build()
        val request2 = call.request()
        val clientCall = httpClient.newCall(request2)
        val response: Response = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { clientCall.cancel() }
            clientCall.enqueue(ContinuationCallback(continuation))
        }
        return readResponse(requestUrl, request, response)
    }

    /**
     * Builds the Call and executes it
     *
     * @return The Response
     */
    @Throws(Exception::class)
    fun execute(): HttpResponse2 {
        try {
            val response = this.doExecute()
            return response
        } catch (e: Exception) {
            // SSL failures are reported first and the original exception is then rethrown
            // unchanged.
            reportSslError(e)
            throw e
        }
    }

    /**
     * Executes the call and fails on responses without a 2xx status code
     *
     * @return The Response
     */
    suspend fun executeWrapped(): HttpResponse2 {
        val response = awaitResponse()
        checkResponse(response)
        return response
    }

    /**
     * Executes the call and fails on a status outside 2xx with [ServerException]; network failures
     * are thrown as they are (UploadOriginalImageWorker retries on IOException).
     */
    suspend fun executeChecked(): HttpResponse2 {
        val response = executeReporting()
        checkResponse(response)
        return response
    }

    /**
     * Executes the call, wrapping failures other than cancellation into [ServerException]
     */
    suspend fun awaitResponse(): HttpResponse2 {
        try {
            return executeReporting()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ServerException(e, null)
        }
    }

    /**
     * Executes the call and reports SSL failures
     */
    suspend fun executeReporting(): HttpResponse2 {
        try {
            return sendRequest()
        } catch (e: Exception) {
            reportSslError(e)
            throw e
        }
    }

    suspend fun executeChecked(response: Response): ResponseBodyHolder {
        if ("HEAD" == method)
            return EmptyBody

        return if (isStreamed) {
            // The stream stays open for the caller to read and close.
            StreamBody(response.body?.byteStream())
        } else {
            var body: ByteArray? = null
            val responseBody = response.body
            if (responseBody != null) {
                // use closes the body stream even when ensureActive throws mid-read.
                body = responseBody.byteStream().use { input ->
                    val output = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        // stop reading once the coroutine is cancelled
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                    // A cancellation that arrives during the last read still discards the
                    // collected bytes.
                    coroutineContext.ensureActive()
                    output.toByteArray()
                }
            }
            // A missing response body yields BytesBody(null) rather than an exception.
            BytesBody(body)
        }
    }

    suspend fun readResponse(url: HttpUrl, request: Request, response: Response): HttpResponse2 {
        val body = executeChecked(response)
        return buildResponse(url, request, response, body)
    }

    /**
     * Throws if the response has no 2xx status code, closing its open stream first
     *
     * @param response the response to check
     */
    @Throws(ServerException::class)
    fun checkResponse(response: HttpResponse2) {
        val code = (response as HttpResponse2).statusCode
        if (code >= 200 && code < 300) {
            return
        }
        // Only streamed or tunneled responses hold an open resource. Buffered bodies have already
        // been read and closed.
        if (!isTunneled) {
            if (isStreamed) {
                response.stream?.closeQuietly()
            }
        } else {
            response.encoding?.closeQuietly()
        }
        throw ServerException(null, response)
    }

    /**
     * Reports SSL exceptions to the reporter
     *
     * @param e the certain exception
     */
    fun reportSslError(e: Exception) {
        // Only a direct SSLException or one that is the immediate cause counts. Deeper causes are
        // not reported.
        if (e !is SSLException && e.cause !is SSLException) {
            return
        }
        try {
            reporter.reportSslError(url, e)
        } catch (e2: Exception) {
            // A failing reporter must not replace the SSL error, so its exception is attached as
            // suppressed.
            e.addSuppressed(e2)
        }
    }

    /**
     * Builds the Call and executes it
     *
     * @return The Response
     */
    fun doExecute(): HttpResponse2 {
        val call = buildCall()
        if (isTunneled) {
            val requestUrl = call.url()
            val request = call.request()
            val builder = call.clientBuilder()
            // Blocking counterpart of the tunneled path in sendRequest. The calling thread waits
            // on the result until one of the two callbacks completes it.
            val holder = EventSourceHolder()
            val result = BlockingResult()
            val listener = EventStreamListener(
                requestUrl.toString(),
                holder,
                { result.complete(it) },
                { result.fail(it) }
            )
            holder.attach(EventSources.createFactory(builder.build()).newEventSource(request, listener))
            try {
                return result.await()
            } catch (e: Exception) {
                // On failure or interruption while waiting, the event source is closed so the
                // stream does not stay open.
                holder.close()
                throw e
            }
        }
        val requestUrl = call.url()
        val request = call.request()
        val okHttpCall = call.clientBuilder()

        val httpVerifiedResponse = okHttpCall.build().newCall(call.request())

        val response = httpVerifiedResponse.execute()
        val body: ResponseBodyHolder
        if ("HEAD" == method) {
            body = EmptyBody
        } else if (isStreamed) {
            body = StreamBody(response.body?.byteStream())
        } else {
            // Non-streamed bodies are read fully into memory on the calling thread.
            body = BytesBody(response.body?.bytes())
        }

        return buildResponse(requestUrl, request, response, body)
    }

    companion object {
        @JvmField
        val DEFAULT_PROTOCOLS: List<Protocol> = Collections.singletonList(Protocol.HTTP_1_1)

        /**
         * These stay null if parsing fails. Callers then send a body without a media type.
         */
        @JvmField
        val JSON_TYPE: okhttp3.MediaType?

        @JvmField
        val IMAGE_JPEG: okhttp3.MediaType?

        @JvmStatic
        fun readBody(request: Request): String? {
            // A body that cannot be written out yields null instead of an exception.
            try {
                val bodyEntity = request.body
                if (bodyEntity != null) {
                    val buffer = Buffer()
                    bodyEntity.writeTo(buffer)
                    return buffer.readUtf8()
                }
            } catch (e: IOException) {
            }
            return null
        }

        /**
         * Parses the OkHTTP Response as HttpResponse2
         *
         * @param url      the requested URL
         * @param request  the request that was sent
         * @param response the OKHTTP Response
         * @param body     the body of the Response
         * @return the parsed Response
         */
        @JvmStatic
        fun buildResponse(
            url: HttpUrl,
            request: Request,
            response: Response,
            body: ResponseBodyHolder
        ): HttpResponse2 {
            // Each holder type maps to its own HttpResponse2 constructor. A holder of any other
            // type throws.
            if (body == EmptyBody) {
                readBody(request)
                return HttpResponse2(url.toString(), response.code, response.headers, 0)
            } else if (body is StreamBody) {
                readBody(request)
                return HttpResponse2(url.toString(), response.code, body.stream, response.headers)
            } else if (body is BytesBody) {
                readBody(request)
                return HttpResponse2(url.toString(), response.code, body.bytes, response.headers)
            }
            throw NoWhenBranchMatchedException()
        }

        init {
            var imageType: okhttp3.MediaType? = null
            var jsonType: okhttp3.MediaType? = null

            try {
                imageType = "image/jpeg".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
            IMAGE_JPEG = imageType

            try {
                jsonType = "application/json; charset=utf-8".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
            JSON_TYPE = jsonType

            // The result is discarded, so a failure here leaves no field unset.
            try {
                "text/plain".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * Adds an Multipart to the request
     *
     * @param name  the name of the parameter
     * @param value the data
     */
    fun addMultipartBytes(name: String, value: ByteArray) {
        // The first part fixes the multipart type as form data. Adding a part after a different
        // type was set throws.
        if (multipartBuilder == null) {
            val hd = MultipartBody.Builder()
            val multipart = MultipartBody.FORM
            hd.setType(multipart)
            multipartBuilder = hd
            mediaType = multipart
        } else if (mediaType != MultipartBody.FORM) {
            error("do not mix different multipart types!")
        }

        val builder = requireNotNull(multipartBuilder)
        val length = value.size
        val partDescription = name

        // The part name doubles as the file name, and every part is typed image/jpeg whatever the
        // bytes hold.
        builder.addFormDataPart(name, partDescription, value.toRequestBody(IMAGE_JPEG, 0, length))
    }
}
