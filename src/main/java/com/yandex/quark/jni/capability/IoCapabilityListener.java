package com.yandex.quark.jni.capability;

/**
 * Receives an IO capability's state changes and events from native code. It is handed to native
 * code, which calls it; Java code only registers it.
 */
public interface IoCapabilityListener {
}
