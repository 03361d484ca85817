/*
 * Proxy for a native rectangle that always allocates a fresh one and owns it, so release frees it
 * with delete_TRect.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TRect {
    public transient long nativePointer;
    public transient boolean owned;

    public TRect() {
        // The native object is created before the fields are set, so the proxy never holds an
        // address it has not allocated.
        long cPtr = MTMobileTrackerJNI.new_TRect();
        owned = true;
        nativePointer = cPtr;
    }

    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTrackerJNI.delete_TRect(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
