package ru.yandex.searchlib.network;

/**
 * Marker of a parsed server response.
 */
public interface Response {
}
