package com.yandex.quark.jni.endpoint;

/**
 * Told by native code when a capability is added to or removed from an endpoint, by capability id.
 */
public interface JniEndpointListener {
    void onCapabilityAdded(String capabilityId);

    void onCapabilityRemoved(String capabilityId);
}
