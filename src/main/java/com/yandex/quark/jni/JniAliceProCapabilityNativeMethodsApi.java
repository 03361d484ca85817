package com.yandex.quark.jni;

import unnamed.DeserializeResult;

/**
 * Native calls of the Alice Pro capability, by the capability's native address.
 */
public interface JniAliceProCapabilityNativeMethodsApi {
    DeserializeResult addListener(long address, JniAliceProCapabilityListener jniAliceProCapabilityListener);

    void checkSubscription(long address);

    void removeListener(long address, long listenerId);
}
