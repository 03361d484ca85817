/*
 * Holds the address of a native homography matrix. Release frees it through MTMobileJNI only while
 * owned, and finalize calls release as a fallback when the object is collected.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class THomographyMatrix {
    public transient long nativePointer;
    public transient boolean owned;

    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileJNI.delete_THomographyMatrix(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
