package ru.yandex.dict.mt.libs.mobile.android;

public final class TDecompressor {
    public transient long nativePointer;
    public transient boolean owned;

    public TDecompressor() {
    }

    /**
     * Opens the compressed file for reading; the native decompressor is owned by this object.
     */
    public TDecompressor(String fileName) throws JNIException {
        this.nativePointer = MTMobileJNI.new_TDecompressor(fileName);
        this.owned = true;
    }

    /**
     * Decompresses the next chunk into buf; the result's size is the number of bytes written,
     * 0 at the end of the data.
     */
    public TDecompressResult read(byte[] buf) {
        return new TDecompressResult(MTMobileJNI.TDecompressor_Decompress(this.nativePointer, this, buf));
    }

    /**
     * Deletes only while owned and always zeroes the handle, so a second call does nothing.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileJNI.delete_TDecompressor(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
