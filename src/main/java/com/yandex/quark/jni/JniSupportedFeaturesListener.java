package com.yandex.quark.jni;

/**
 * Told by native code when the set of supported features changes. It is handed to native code,
 * which calls it; Java code only registers it.
 */
public interface JniSupportedFeaturesListener {
}
