package com.yandex.quark.network;

/**
 * Makes the HTTP clients that native code sends its requests through.
 */
public interface HttpClientFactory {
    HttpClient create();
}
