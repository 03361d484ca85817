package ru.yandex.dict.mt.libs.mobile.android;

/**
 * Base of the native operation results. The address here is the base-class address, as returned
 * by the matching _SWIGUpcast call.
 */
public class TOperationResult {
    public transient long nativePointer;
    public transient boolean owned;

    public TOperationResult(long cPtr) {
        owned = true;
        nativePointer = cPtr;
    }

    public boolean isError() {
        return MTMobileCommonJNI.TOperationResult_IsError(nativePointer, this);
    }

    public String getResult() {
        return MTMobileCommonJNI.TOperationResult_GetData(nativePointer, this);
    }

    /**
     * Deletes only while owned and always zeroes the handle, so a second call does nothing.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileCommonJNI.delete_TOperationResult(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
