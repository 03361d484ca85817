/*
 * Wraps the address of a native 3D matrix. The constructor takes an existing address and a flag
 * saying whether this object must free it, and release calls delete_TMatrix3D only when that flag
 * was true.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TMatrix3D {
    public transient long nativePointer;
    public transient boolean owned;

    public TMatrix3D(long cPtr, boolean cMemoryOwn) {
        owned = cMemoryOwn;
        nativePointer = cPtr;
    }

    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTrackerJNI.delete_TMatrix3D(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
