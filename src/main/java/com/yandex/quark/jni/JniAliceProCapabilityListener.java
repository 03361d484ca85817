package com.yandex.quark.jni;

/**
 * Receives the Alice Pro capability's events from native code. It is handed to native code, which
 * calls it; Java code only registers it.
 */
public interface JniAliceProCapabilityListener {
}
