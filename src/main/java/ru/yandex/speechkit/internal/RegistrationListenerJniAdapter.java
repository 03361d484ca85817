/*
 * Relays registration events from a native binding to a Java RegistrationListener. The constructor
 * creates the native binding and keeps its handle, and destroyHandle frees it with the paired
 * native call. Every event method posts a Runnable to a Handler tied to the constructing thread
 * and returns at once, so the listener is invoked later on that thread. The request is referenced
 * weakly, and an event that arrives after it has been collected is silently dropped.
 */
package ru.yandex.speechkit.internal;

import android.os.Handler;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.RegistrationListener;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Структура связывающий Java {@link ru.yandex.speechkit.RegistrationListener} и JNI {@link RegistrationRequestJniImpl}.
 */
public class RegistrationListenerJniAdapter extends NativeHandleHolder {
    private final RegistrationListener listener;
    /**
     * Weak because the request reaches this adapter through its JNI request object; a strong link
     * here would let the listener keep its own request alive. A null get() drops the event.
     */
    private final WeakReference<VoiceRequest> requestRef;
    private final Handler handler;

    public RegistrationListenerJniAdapter(final RegistrationListener listener,
            final WeakReference<VoiceRequest> requestRef) {
        this.listener = listener;
        this.requestRef = requestRef;
        // Without a Looper argument the Handler uses the current thread's Looper, so this must be
        // built on a thread that has one; all listener calls are then delivered there.
        this.handler = new Handler();
        setNativeHandle(native_ListenerBindingCreate());
    }

    /**
     * Возвращает указатель на нативный объект, который связывает Java {@link RegistrationListener} с JNI.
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
     * Передает в {@link Handler} вызов {@link RegistrationListener#onRegistrationDone(VoiceRequest)}.
     */
    @SuppressWarnings("unused")
    public void onRegistrationDoneInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked at delivery time rather than at post time, so a request collected while
                // the Runnable waited still gets no callback.
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onRegistrationDone(request);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов
     * {@link RegistrationListener#onRegistrationError(VoiceRequest, ru.yandex.speechkit.Error)}.
     */
    @SuppressWarnings("unused")
    public void onRegistrationErrorInternal(final ru.yandex.speechkit.Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onRegistrationError(request, error);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов
     * {@link RegistrationListener#onRegistrationStartRecording(VoiceRequest)}.
     */
    @SuppressWarnings("unused")
    public void onRegistrationStartRecordingInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onRegistrationStartRecording(request);
                }
            }
        });
    }

    /**
     * Передает в {@link Handler} вызов
     * {@link RegistrationListener#onRegistrationStopRecording(VoiceRequest)}.
     */
    @SuppressWarnings("unused")
    public void onRegistrationStopRecordingInternal() {
        // Like the other events, this carries only the request and reaches the listener on the
        // Handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VoiceRequest request = requestRef.get();
                if (request != null) {
                    listener.onRegistrationStopRecording(request);
                }
            }
        });
    }
}
