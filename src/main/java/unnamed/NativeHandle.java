/*
 * Mutable holder for a native shared pointer, exposed as a NativeResource.
 */
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class NativeHandle implements NativeResource {
    public NativeSharedPtr nativePtr;
}
