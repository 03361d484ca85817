package com.yandex.quark.network;

/**
 * Makes a new WebSocket client for each connection.
 */
public interface WebSocketClientFactory {
    WebSocketClient create();
}
