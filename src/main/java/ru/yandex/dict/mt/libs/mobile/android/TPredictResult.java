/*
 * Prediction result whose inherited fields hold the upcast base address, while its own
 * nativePointer, which hides the base field, holds the derived address. isEndOfWord and getPos use
 * the derived address.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TPredictResult extends TOperationResult {
    public transient long nativePointer;

    public TPredictResult(long cPtr) {
        // The upcast address goes to the superclass, so isError and getResult on the base work on
        // the base object.
        super(MTMobileTranslateJNI.TPredictResult_SWIGUpcast(cPtr));
        nativePointer = cPtr;
    }

    public boolean isEndOfWord() {
        return MTMobileTranslateJNI.TPredictResult_GetEndOfWord(nativePointer, this);
    }

    public int getPos() {
        return MTMobileTranslateJNI.TPredictResult_GetPos(nativePointer, this);
    }

    /**
     * The derived handle is freed first, then the base state is zeroed.
     */
    @Override
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTranslateJNI.delete_TPredictResult(nativePointer);
            }
            nativePointer = 0;
        }
        // Once the derived delete has run, owned is false, so super.release skips
        // delete_TOperationResult and only zeroes the base address. This keeps the object from
        // being freed twice.
        super.release();
    }
}
