/*
 * Owns a native translator: directions are added or loaded by string, and text is translated. Each
 * call returns a new owning TTranslateResult whose isError and getData report the outcome. delete
 * frees the translator once, and finalize calls it as a fallback.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.MTMobileJNI;

public class TTranslator {
    /**
     * Set to 0 by delete; ownsMemory decides whether delete frees the native object or only
     * forgets it.
     */
    private transient long nativePtr;
    protected transient boolean ownsMemory;

    public TTranslator() throws JNIException {
        this(MTMobileJNI.new_TTranslator(), true);
    }

    protected TTranslator(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    public TTranslateResult addDirection(String str) {
        return new TTranslateResult(MTMobileJNI.TTranslator_AddDirection(nativePtr, this, str), true);
    }

    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                ownsMemory = false;
                MTMobileJNI.delete_TTranslator(nativePtr);
            }
            nativePtr = 0;
        }
    }

    public TTranslateResult loadDirection(String str) {
        return new TTranslateResult(MTMobileJNI.TTranslator_LoadDirection(nativePtr, this, str), true);
    }

    public TTranslateResult translate(String str) {
        return new TTranslateResult(MTMobileJNI.TTranslator_Translate(nativePtr, this, str), true);
    }

    @Override
    protected void finalize() {
        delete();
    }
}
