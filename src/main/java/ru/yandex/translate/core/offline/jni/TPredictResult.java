/*
 * Wraps a native prediction result from TPredictor.predict. Besides the base data and error state,
 * it exposes an end-of-word flag and a position, both read through the subclass pointer.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.MTMobileJNI;

public class TPredictResult extends TOperationResult {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;

    protected TPredictResult(long cPtr, boolean cMemoryOwn) {
        super(MTMobileJNI.TPredictResult_SWIGUpcast(cPtr), cMemoryOwn);
        this.nativePtr = cPtr;
    }

    @Override
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                // The flag is shared with the base class, so clearing it stops super.delete from
                // freeing the same object twice.
                ownsMemory = false;
                MTMobileJNI.delete_TPredictResult(nativePtr);
            }
            nativePtr = 0;
        }
        super.delete();
    }

    /**
     * Is end of word
     */
    public boolean isEndOfWord() {
        return MTMobileJNI.TPredictResult_GetEndOfWord(nativePtr, this);
    }

    /**
     * Gets prediction result position
     */
    public int getPos() {
        return MTMobileJNI.TPredictResult_GetPos(nativePtr, this);
    }

    @Override
    protected void finalize() {
        delete();
    }
}
