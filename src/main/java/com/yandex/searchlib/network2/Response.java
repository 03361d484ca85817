package com.yandex.searchlib.network2;

/**
 * Marker of a parsed server response.
 */
public interface Response {
}
