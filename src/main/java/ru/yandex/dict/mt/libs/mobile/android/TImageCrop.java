/*
 * Owns a native crop rectangle allocated in the constructor. It is freed only by finalize, as no
 * release method is declared.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TImageCrop {
    public transient long nativePointer;
    public transient boolean owned;

    public TImageCrop() {
        long cPtr = MTMobileOCRJNI.new_TImageCrop();
        owned = true;
        nativePointer = cPtr;
    }

    /**
     * These setters take no argument: left and top always get 0.0f, right and bottom 1.0f.
     */
    public void setLeftX() { MTMobileOCRJNI.TImageCrop_leftX_set(nativePointer, this, 0.0f); }

    public void setTopY() { MTMobileOCRJNI.TImageCrop_topY_set(nativePointer, this, 0.0f); }

    public void setRightX() { MTMobileOCRJNI.TImageCrop_rightX_set(nativePointer, this, 1.0f); }

    public void setBottomY() { MTMobileOCRJNI.TImageCrop_bottomY_set(nativePointer, this, 1.0f); }

    @Override
    public void finalize() {
        // Locks the object, then clears owned before the delete and zeroes the handle, so the
        // native crop is deleted at most once.
        synchronized (this) {
            if (nativePointer != 0) {
                if (owned) {
                    owned = false;
                    MTMobileOCRJNI.delete_TImageCrop(nativePointer);
                }
                nativePointer = 0;
            }
        }
    }
}
