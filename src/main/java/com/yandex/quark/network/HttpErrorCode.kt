/*
 * Client-side failure codes for HttpResponse; NONE (-1) means no error.
 */
package com.yandex.quark.network

internal enum class HttpErrorCode(val code: Int) {
    NONE(-1),
    HTTP_INIT_FAILED(0),
    HTTP_UNEXPECTED_ERROR(1),
    HTTP_CLIENT_TERMINATED(2),
    HTTP_CLIENT_TIMEOUT(3),
    INVALID_URL(4),
}
