/*
 * Ties the adapter to a native listener binding: the constructor creates the binding through JNI
 * and hands its handle to a NativeHandleHolder whose destroyHandle callback releases it through
 * the matching native call. getNativeHandle exposes the handle, and destroy passes the release on
 * to the holder.
 */
package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import unnamed.VoiceDialogListener;

public class VoiceDialogListenerJniAdapter extends VoiceDialogListenerAdapter {

    private final NativeHandleHolder nativeHandleHolder;

    public VoiceDialogListenerJniAdapter(VoiceDialogListener listener, WeakReference<Object> voiceDialogRef) {
        super(listener, voiceDialogRef);

        nativeHandleHolder = new NativeHandleHolder() {
            @Override
            public void destroyHandle(long handle) {
                native_listenerBindingDestroy(handle);
            }
        };

        final long handle = native_listenerBindingCreate();
        nativeHandleHolder.setNativeHandle(handle);
    }

    public long getNativeHandle() {
        return nativeHandleHolder.getNativeHandle();
    }

    public void destroy() {
        nativeHandleHolder.destroy();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs destroy during garbage collection as a fallback for when destroy() was not called
        // explicitly.
        destroy();
    }

    private native long native_listenerBindingCreate();

    private native void native_listenerBindingDestroy(long handle);

}
