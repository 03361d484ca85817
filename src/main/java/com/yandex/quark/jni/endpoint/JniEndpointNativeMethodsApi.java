/*
 * Native operations on an endpoint addressed by its NativeSharedPtr, each returning a
 * DeserializeResult whose error side is InitError. removeCapability takes the capability's
 * pointer, not its id; findCapabilityById is how an id is turned into that pointer.
 */
package com.yandex.quark.jni.endpoint;

import com.yandex.quark.jni.capability.JniCapabilityProxy;
import com.yandex.quark.utils.jni.NativeSharedPtr;
import java.util.List;
import unnamed.DeserializeResult;
import unnamed.InitError;

/**
 * Native calls of an endpoint. The default instance comes from create().
 */
public interface JniEndpointNativeMethodsApi {
    DeserializeResult<InitError, NativeSharedPtr> addCapability(NativeSharedPtr nativePtr, JniCapabilityProxy proxy);

    DeserializeResult<InitError, NativeSharedPtr> addListener(NativeSharedPtr nativePtr, JniEndpointListener listener);

    DeserializeResult<InitError, kotlin.Unit> removeCapability(NativeSharedPtr nativePtr, NativeSharedPtr capabilityNativePtr);

    DeserializeResult<InitError, List<String>> getCapabilityIds(NativeSharedPtr nativePtr);

    DeserializeResult<InitError, NativeSharedPtr> findCapabilityById(NativeSharedPtr nativePtr, String id);

    static JniEndpointNativeMethodsApi create() {
        // Returns a new JniEndpointNativeMethods on each call.
        return new JniEndpointNativeMethods();
    }
}
