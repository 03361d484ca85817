/*
 * Holds the address of a native RGB image. Release frees it through MTMobileNativeImageJNI only
 * while owned, and finalize calls release as a fallback.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TRGBImage {
    public transient long nativePointer;
    public transient boolean owned;

    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileNativeImageJNI.delete_TRGBImage(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
