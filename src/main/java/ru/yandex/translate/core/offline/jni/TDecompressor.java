/*
 * Owns a native decompressor created from a string. Each decompress call returns a new
 * TDecompressResult that owns its native result, so each result must be deleted or left to
 * finalization on its own, apart from the decompressor.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.MTMobileJNI;

public class TDecompressor {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;
    protected transient boolean ownsMemory;

    /**
     * With cMemoryOwn false, the wrapper never frees the pointer, so it suits objects owned
     * elsewhere.
     */
    protected TDecompressor(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Creates decompressor
     */
    public TDecompressor(String str) throws JNIException {
        this(MTMobileJNI.new_TDecompressor(str), true);
    }

    /**
     * Decompresses given data
     */
    public TDecompressResult decompress(byte[] data) {
        return new TDecompressResult(MTMobileJNI.TDecompressor_Decompress(nativePtr, this, data), true);
    }

    /**
     * Releases the native object if this instance owns it.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                ownsMemory = false;
                MTMobileJNI.delete_TDecompressor(nativePtr);
            }
            // Zeroing the pointer makes later delete calls, including the one from finalize, do
            // nothing.
            nativePtr = 0;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }
}
