/*
 * Wraps the native result of language detection from TLangDetector.detect, with data and error
 * state exposed through TOperationResult.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.MTMobileJNI;

public class TLangDetectResult extends TOperationResult {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;

    protected TLangDetectResult(long cPtr, boolean cMemoryOwn) {
        super(MTMobileJNI.TLangDetectResult_SWIGUpcast(cPtr), cMemoryOwn);
        this.nativePtr = cPtr;
    }

    @Override
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                // With the flag cleared here, the later super.delete only resets the base pointer
                // and frees nothing more.
                ownsMemory = false;
                MTMobileJNI.delete_TLangDetectResult(nativePtr);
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
