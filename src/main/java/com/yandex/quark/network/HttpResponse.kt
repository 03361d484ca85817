/*
 * Holds a status code, raw body bytes and a client error code that defaults to NONE.
 */
package com.yandex.quark.network

internal data class HttpResponse(
    val responseCode: Int,
    val body: ByteArray,
    val errorCode: HttpErrorCode = HttpErrorCode.NONE,
) {

    /**
     * Compares the body by content, because ByteArray equality is by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HttpResponse

        if (responseCode != other.responseCode) return false
        if (!body.contentEquals(other.body)) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal responses hash alike.
     */
    override fun hashCode(): Int {
        var result = responseCode
        result = 31 * result + body.contentHashCode()
        result = 31 * result + errorCode.hashCode()
        return result
    }
}
