package ru.yandex.searchlib.network;

/**
 * Marker of a parsed server response.
 */
// Also a response of the newer network layer, so the executors of either layer may be typed with it.
public interface Response extends com.yandex.searchlib.network2.Response {
}
