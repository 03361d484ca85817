/*
 * Native operations on one timeline addressed by its NativeSharedPtr. Metadata values are strings
 * or floats, events take caller-supplied milliseconds, and every result is an untyped
 * DeserializeResult.
 */
package com.yandex.quark.jni.timings;

import com.yandex.quark.utils.jni.NativeSharedPtr;
import unnamed.DeserializeResult;

/**
 * Native calls on one timeline of the timings manager.
 */
public interface JniTimelineNativeMethodsApi {
    DeserializeResult addMeta(NativeSharedPtr nativePtr, String key, String value);

    DeserializeResult addMeta(NativeSharedPtr nativePtr, String key, float value);

    DeserializeResult putEvent(NativeSharedPtr nativePtr, String name, long timeInMilliseconds);

    DeserializeResult getStartTimestampInMillis(NativeSharedPtr nativePtr);
}
