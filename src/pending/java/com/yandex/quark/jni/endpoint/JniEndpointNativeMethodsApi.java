package com.yandex.quark.jni.endpoint;

import com.yandex.quark.jni.capability.JniCapabilityProxy;
import com.yandex.quark.utils.jni.NativeSharedPtr;
import unnamed.DeserializeResult;

/**
 * Native calls of an endpoint. The default instance comes from create().
 */
public interface JniEndpointNativeMethodsApi {
    DeserializeResult addCapability(NativeSharedPtr nativePtr, JniCapabilityProxy proxy);

    DeserializeResult addListener(NativeSharedPtr nativePtr, JniEndpointListener listener);

    DeserializeResult removeCapability(NativeSharedPtr nativePtr, NativeSharedPtr capabilityNativePtr);

    DeserializeResult getCapabilityIds(NativeSharedPtr nativePtr);

    DeserializeResult findCapabilityById(NativeSharedPtr nativePtr, String id);

    static JniEndpointNativeMethodsApi create() {
        return new JniEndpointNativeMethods();
    }
}
