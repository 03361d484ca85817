package com.yandex.quark.jni.interfaces;

import com.yandex.quark.jni.network.JniWebSocketClientFactory;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.DeserializeResult;
import unnamed.InitError;

/**
 * Creates the native web socket builder that the engine uses, from a client factory; the result
 * holds the builder's pointer on success.
 */
public interface QuarkNativeWebSocketClientInitializer {
    DeserializeResult<InitError, NativeSharedPtr> initialize(JniWebSocketClientFactory jniWebSocketClientFactory);
}
