/*
 * Owns a native predictor built from two strings. predict takes a sentence and a position and
 * returns a new owning TPredictResult, which is released by its own delete or finalization, not
 * together with the predictor.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.MTMobileJNI;

public class TPredictor {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;
    protected transient boolean ownsMemory;

    protected TPredictor(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Creates predictor
     */
    public TPredictor(String str1, String str2) throws JNIException {
        // If the native constructor throws JNIException, no wrapper is created.
        this(MTMobileJNI.new_TPredictor(str1, str2), true);
    }

    /**
     * Predict given sentence
     */
    public TPredictResult predict(String str, int pos) {
        return new TPredictResult(MTMobileJNI.TPredictor_Predict(nativePtr, this, str, pos), true);
    }

    /**
     * Releases the native object if this instance owns it.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                ownsMemory = false;
                MTMobileJNI.delete_TPredictor(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /**
     * Frees the native predictor on garbage collection if delete was never called.
     */
    @Override
    protected void finalize() {
        delete();
    }
}
