package ru.yandex.dict.mt.libs.mobile.android;

public final class TDecompressResult extends TOperationResult {
    public transient long nativePointer;

    public TDecompressResult(long cPtr) {
        super(MTMobileJNI.TDecompressResult_SWIGUpcast(cPtr));
        nativePointer = cPtr;
    }

    /** The number of bytes the read wrote. */
    public int getSize() {
        return MTMobileJNI.TDecompressResult_Read(this.nativePointer, this);
    }

    /**
     * The derived handle is freed first, then the base state is zeroed.
     */
    @Override
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileJNI.delete_TDecompressResult(nativePointer);
            }
            nativePointer = 0;
        }
        super.release();
    }
}
