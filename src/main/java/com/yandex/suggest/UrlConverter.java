package com.yandex.suggest;

/**
 * Turns typed text that looks like an address into a URL suggest.
 */
public interface UrlConverter {
}
