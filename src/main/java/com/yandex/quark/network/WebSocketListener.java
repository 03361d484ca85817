/*
 * Callbacks for one connection's lifecycle and traffic. Text and binary messages arrive through
 * separate methods, and a failure carries only a string.
 */
package com.yandex.quark.network;

/**
 * Receives the events of one WebSocket connection.
 */
public interface WebSocketListener {
    void onByteMessageReceived(byte[] data);

    void onConnectionClosed();

    void onConnectionOpened();

    void onConnectionStateChanged(String description);

    void onFailure(String error);

    void onPongMessageReceived();

    void onTextMessageReceived(String message);
}
