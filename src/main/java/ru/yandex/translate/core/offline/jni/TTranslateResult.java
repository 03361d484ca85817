/*
 * Wraps a native result from TTranslator's addDirection, loadDirection or translate, with data and
 * error state read through the TOperationResult base.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.MTMobileJNI;

public class TTranslateResult extends TOperationResult {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;

    protected TTranslateResult(long cPtr, boolean cMemoryOwn) {
        super(MTMobileJNI.TTranslateResult_SWIGUpcast(cPtr), cMemoryOwn);
        nativePtr = cPtr;
    }

    @Override
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                // Cleared first so the following super.delete skips freeing the same native
                // object.
                ownsMemory = false;
                MTMobileJNI.delete_TTranslateResult(nativePtr);
            }
            nativePtr = 0;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }
}
