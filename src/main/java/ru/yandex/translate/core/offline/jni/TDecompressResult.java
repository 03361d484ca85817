/*
 * Java wrapper for a native decompression result; it keeps its own pointer, while the base class
 * holds the upcast pointer that getData and isError use.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.MTMobileJNI;

public class TDecompressResult extends TOperationResult {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;

    protected TDecompressResult(long cPtr, boolean cMemoryOwn) {
        super(MTMobileJNI.TDecompressResult_SWIGUpcast(cPtr), cMemoryOwn);
        this.nativePtr = cPtr;
    }

    @Override
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsMemory) {
                // Clearing the shared flag before super.delete means the base call only zeroes its
                // pointer and does not free the same native object a second time.
                ownsMemory = false;
                MTMobileJNI.delete_TDecompressResult(nativePtr);
            }
            nativePtr = 0;
        }
        super.delete();
    }

    public int read() {
        return MTMobileJNI.TDecompressResult_Read(nativePtr, this);
    }

    @Override
    protected void finalize() {
        delete();
    }
}
