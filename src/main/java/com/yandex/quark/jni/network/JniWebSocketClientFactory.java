package com.yandex.quark.jni.network;

import com.yandex.quark.network.WebSocketClient;

/**
 * WebSocket client factory handed to native code, which asks it for a new client per connection.
 */
public interface JniWebSocketClientFactory {
    WebSocketClient create();
}
