package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.MTMobileJNI;

/**
 * Base for native results; subclasses pass it an upcast pointer to the same object.
 */
public class TOperationResult {
    /**
     * An identificator of C++ native object
     */
    private transient long nativePtr;
    /**
     * Subclasses clear this before calling delete() here, so the shared native object is freed
     * only by the subclass.
     */
    protected transient boolean ownsMemory;

    protected TOperationResult(long cPtr, boolean cMemoryOwn) {
        ownsMemory = cMemoryOwn;
        nativePtr = cPtr;
    }

    /**
     * Releases the native object if this instance owns it.
     */
    public synchronized void delete() {
        // Repeated or concurrent calls free the native object at most once.
        if (nativePtr != 0) {
            if (ownsMemory) {
                ownsMemory = false;
                MTMobileJNI.delete_TOperationResult(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /**
     * Returns result data of the operation
     */
    public String getData() {
        // Reads through this class's own pointer, which stays valid until delete().
        return MTMobileJNI.TOperationResult_GetData(nativePtr, this);
    }

    /**
     * Returns true if error occurred.
     */
    public boolean isError() {
        return MTMobileJNI.TOperationResult_IsError(nativePtr, this);
    }

    @Override
    protected void finalize() {
        delete();
    }
}
