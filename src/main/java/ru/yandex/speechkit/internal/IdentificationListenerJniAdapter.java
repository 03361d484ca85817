/*
 * Relays identification events from a native binding to a Java IdentificationListener. The
 * constructor creates the native binding and stores its handle, and destroyHandle frees that
 * handle through the matching native call. Each event method only posts a Runnable to a Handler
 * bound to the thread that built the adapter, so the listener runs on that thread and not on the
 * caller's. The request is held weakly: once it has been collected, a posted event is dropped
 * without reaching the listener.
 */
package ru.yandex.speechkit.internal;

import android.os.Handler;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.IdentificationListener;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Структура связывающий Java {@link IdentificationListener} и JNI {@link IdentificationRequestJniImpl}.
 */
public class IdentificationListenerJniAdapter extends NativeHandleHolder {
    private final IdentificationListener listener;
    /**
     * Weak because the request owns this adapter through its JNI request object, so a strong link
     * back would keep the request reachable from its own listener; a null get() means the event is
     * discarded.
     */
    private final WeakReference<VoiceRequest> requestRef;
    private final Handler handler;

    public IdentificationListenerJniAdapter(IdentificationListener listener, WeakReference<VoiceRequest> requestRef) {
        this.listener = listener;
        this.requestRef = requestRef;
        // A Handler made with no Looper argument binds to the current thread's Looper, so the
        // constructor must run on a thread that has one, and every callback below is delivered on
        // it.
        this.handler = new Handler();
        setNativeHandle(native_ListenerBindingCreate());
    }

    /**
     * Возвращает указатель на нативный объект, который связывает Java {@link IdentificationListener} с JNI.
     */
    private native long native_ListenerBindingCreate();

    /**
     * Уничтожает объект полученный из {@link #native_ListenerBindingCreate()}.
     */
    private native void native_ListenerBindingDestroy(long nativeHandle);

    @Override
    protected void destroyHandle(long nativeHandle) {
        native_ListenerBindingDestroy(nativeHandle);
    }

    /**
     * Передает в {@link Handler} вызов {@link IdentificationListener#onIdentificationDone(VoiceRequest, String)}.
     */
    @SuppressWarnings("unused")
    public void onIdentificationDoneInternal(final String personId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read when the Runnable runs, not when it is posted, so a request collected in
                // between still suppresses the callback.
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onIdentificationDone(request, personId);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов
     * {@link IdentificationListener#onIdentificationError(VoiceRequest, ru.yandex.speechkit.Error)}.
     */
    @SuppressWarnings("unused")
    public void onIdentificationErrorInternal(final ru.yandex.speechkit.Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onIdentificationError(request, error);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов {@link IdentificationListener#onIdentificationStartRecording(VoiceRequest)}.
     */
    @SuppressWarnings("unused")
    public void onIdentificationStartRecording() {
        // Carries no payload; only the still-live request is handed to the listener, on the same
        // thread as the other events.
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onIdentificationStartRecording(request);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов {@link IdentificationListener#onIdentificationStopRecording(VoiceRequest)}.
     */
    @SuppressWarnings("unused")
    public void onIdentificationStopRecording() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onIdentificationStopRecording(request);
                }
            }
        });
    }
}
