/*
 * Declares a suspending HTTP client: a timeout setter plus HEAD, GET, POST and OPTIONS calls, each
 * taking a name, URL and headers and returning an HttpResponse.
 */
package com.yandex.quark.network

import java.net.URL

internal interface HttpClient {

    fun setTimeout(timeoutMs: Int)

    suspend fun head(
        name: String,
        url: URL,
        headers: Map<String, String>,
    ): HttpResponse

    suspend fun get(
        name: String,
        url: URL,
        headers: Map<String, String>,
    ): HttpResponse

    suspend fun post(
        name: String,
        url: URL,
        body: ByteArray,
        headers: Map<String, String>,
    ): HttpResponse

    suspend fun options(
        name: String,
        url: URL,
        headers: Map<String, String>,
    ): HttpResponse
}
