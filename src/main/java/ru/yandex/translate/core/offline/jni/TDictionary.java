package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.MTMobileJNI;

/**
 * Holds a native dictionary built from three strings; the public constructor owns it.
 */
public class TDictionary {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;
    protected transient boolean ownsMemory;

    protected TDictionary(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Creates dictionary
     */
    public TDictionary(String str1, String str2, String str3) throws JNIException {
        this(MTMobileJNI.new_TDictionary(str1, str2, str3), true);
    }

    /**
     * Looks up given string in the dictionary
     */
    public TDictResult get(String str) {
        // Each lookup returns a new result that owns its native object.
        return new TDictResult(MTMobileJNI.TDictionary_Get(nativePtr, this, str), true);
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
                MTMobileJNI.delete_TDictionary(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }
}
