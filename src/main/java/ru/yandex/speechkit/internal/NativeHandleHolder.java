package ru.yandex.speechkit.internal;

/**
 * Holds the address of a native object. destroy frees it once through destroyHandle; later calls
 * do nothing.
 */
public abstract class NativeHandleHolder {
    private long nativeHandle;

    public long getNativeHandle() {
        return nativeHandle;
    }

    public void setNativeHandle(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    protected abstract void destroyHandle(long nativeHandle);

    public synchronized void destroy() {
        if (nativeHandle != 0) {
            destroyHandle(nativeHandle);
            nativeHandle = 0;
        }
    }
}
