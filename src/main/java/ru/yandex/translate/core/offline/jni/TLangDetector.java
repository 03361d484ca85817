package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.MTMobileJNI;

/**
 * Holds a native language detector; the public constructor creates and owns it.
 */
public class TLangDetector {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;
    protected transient boolean ownsMemory;

    protected TLangDetector(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Creates language detector
     */
    public TLangDetector(String str) throws JNIException {
        this(MTMobileJNI.new_TLangDetector(str), true);
    }

    /**
     * Detects language of given text
     */
    public TLangDetectResult detect(String str1, String str2) {
        // Each call returns a new result that owns its native object.
        return new TLangDetectResult(MTMobileJNI.TLangDetector_Detect(nativePtr, this, str1, str2), true);
    }

    /**
     * Releases the native object if this instance owns it.
     */
    public synchronized void delete() {
        // Zeroing the pointer makes later delete() calls, including from finalize(), do nothing.
        // Synchronization keeps the free to one call.
        if (nativePtr != 0) {
            if (ownsMemory) {
                ownsMemory = false;
                MTMobileJNI.delete_TLangDetector(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }
}
