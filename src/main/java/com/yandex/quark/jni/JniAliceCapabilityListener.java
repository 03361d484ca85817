package com.yandex.quark.jni;

/**
 * Receives the Alice capability's events from native code. Payloads arrive serialized, as native
 * code produced them.
 */
public interface JniAliceCapabilityListener {
    void onAliceError(byte code, String message);

    void onAliceResponse(byte[] payload);

    void onAliceStateChanged(byte[] payload);

    void onCapabilityStateChanged(byte[] state);
}
