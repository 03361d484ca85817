package com.yandex.quark.jni.capability;

import unnamed.CapabilityProvider;
import unnamed.Logger3;

/**
 * The object handed to native code when a capability is registered: it keeps the capability and
 * the logger for the calls native code makes on it, and gives the capability's id.
 */
public final class JniCapabilityProxy {
    public final CapabilityProvider capability;
    public final Logger3 logger;

    public JniCapabilityProxy(CapabilityProvider capability, Logger3 logger) {
        this.capability = capability;
        this.logger = logger;
    }

    public String getId() {
        return capability.getId_BChDJ4A();
    }
}
