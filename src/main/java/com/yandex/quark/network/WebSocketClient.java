package com.yandex.quark.network;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * One WebSocket connection: opened with a url and headers, its events go to the listener.
 */
public interface WebSocketClient {
    void open(String url, Map<String, String> headers, WebSocketListener listener)
            throws KeyManagementException, NoSuchAlgorithmException;

    void sendData(byte[] data);

    void sendText(String text);

    void close();

    /**
     * The file descriptor of the connection's socket.
     */
    int getSocketFd();
}
