// Stand-in for the voice assistant (quark) SDK's Alice Pro capability pointer provider (the SDK is not in the tree); it holds its native calls and pointer and looks nothing up.
package com.yandex.quark.jni;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class NativeAliceProCapabilityPtrProvider {
    public NativeAliceProCapabilityPtrProvider(Object nativeMethods, NativeSharedPtr quarkPtr) {
    }
}
