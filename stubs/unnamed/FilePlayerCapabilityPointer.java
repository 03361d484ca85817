// Stand-in for the voice assistant (quark) SDK's file player capability pointer holder (the SDK is not in the tree): the native pointer, null until set.
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class FilePlayerCapabilityPointer {
    public NativeSharedPtr pointer;
}
