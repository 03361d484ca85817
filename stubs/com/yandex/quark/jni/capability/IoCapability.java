// Stand-in for the voice assistant (quark) SDK's native IO capability (the SDK is not in the tree): no native capability is wrapped, so create fails.
package com.yandex.quark.jni.capability;

import com.yandex.quark.utils.jni.NativeSharedPtr;
import unnamed.CapabilityProvider;
import unnamed.DeserializeResult;
import unnamed.ErrorInfo;
import unnamed.Failure2;

public final class IoCapability {
    private IoCapability() {
    }

    @SuppressWarnings("unchecked")
    public static DeserializeResult<ErrorInfo, CapabilityProvider> create(NativeSharedPtr capabilityPtr, IoCapabilityNativeMethodsApi nativeMethods, Object logger) {
        return (DeserializeResult) new Failure2(new ErrorInfo(null, "IO capability is not available"));
    }
}
