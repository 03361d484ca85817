package com.yandex.quark.jni.timings;

import com.yandex.quark.utils.jni.NativeSharedPtr;
import unnamed.DeserializeResult;

/**
 * Native calls of the timings manager.
 */
public interface JniTimingsManagerNativeMethodsApi {
    DeserializeResult startTimeline(NativeSharedPtr nativePtr, String name);
}
