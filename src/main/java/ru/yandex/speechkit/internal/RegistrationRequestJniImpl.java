/*
 * Owns a native registration request together with the listener binding passed to it at creation.
 * Cancel, start and stopRecording forward the stored native handle to native methods. Destroy
 * frees the request before the listener binding.
 */
package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.UniProxySession;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Реализация {@link VoiceRequest}. Связь Java и JNI C++ реализаций.
 */
public class RegistrationRequestJniImpl extends NativeHandleHolder implements VoiceRequest {
    private final RegistrationListenerJniAdapter listenerJniAdapter;

    public RegistrationRequestJniImpl(UniProxySession session, AudioSourceJniAdapter audioSource, RegistrationListenerJniAdapter listener, String bioModel, String language) {
        // A null session or audio source becomes handle 0 for native code, while the listener is
        // dereferenced and must be non-null; bioModel and language are passed on unchanged.
        setNativeHandle(native_Create(session == null ? 0 : session.getNativeHandle(),
                audioSource == null ? 0 : audioSource.getNativeHandle(), listener.getNativeHandle(), bioModel, language));
        this.listenerJniAdapter = listener;
    }

    /**
     * Отменяет нативный запрос.
     */
    private native void native_Cancel(long nativeHandle);

    /**
     * Создает нативный запрос регистрации.
     */
    private native long native_Create(long sessionHandle, long audioSourceHandle, long listenerHandle,
                                      String bioModel, String language);

    /**
     * Уничтожает нативный запрос.
     */
    private native void native_Destroy(long nativeHandle);

    /**
     * Запускает нативный запрос.
     */
    private native void native_Start(long nativeHandle);

    /**
     * Останавливает запись в нативном запросе.
     */
    private native void native_StopRecording(long nativeHandle);

    @Override
    public void cancel() {
        native_Cancel(getNativeHandle());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Called after super.destroy so the binding whose handle went into native_Create is still
        // alive while the request is torn down.
        listenerJniAdapter.destroy();
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
        // Cancel precedes destroy on the same handle, whatever state the request is in.
        native_Cancel(nativeHandle);
        native_Destroy(nativeHandle);
    }

    @Override
    public void start() {
        native_Start(getNativeHandle());
    }

    @Override
    public void stopRecording() {
        native_StopRecording(getNativeHandle());
    }
}
