/*
 * Owns a native identification request and the listener binding it was created with. Cancel, start
 * and stopRecording pass the stored native handle straight to native methods. Destroy releases the
 * request first and only then the listener binding.
 */
package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.UniProxySession;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Реализация {@link VoiceRequest}. Связь Java и JNI C++ реализаций.
 */
public class IdentificationRequestJniImpl extends NativeHandleHolder implements VoiceRequest {
    private IdentificationListenerJniAdapter listenerJniAdapter;

    public IdentificationRequestJniImpl(final UniProxySession session, final AudioSourceJniAdapter audioSource,
            final IdentificationListenerJniAdapter listener, final String bioModel) {
        // A null session or audio source reaches native code as handle 0; the listener is
        // dereferenced here, so it must not be null.
        setNativeHandle(native_Create(session == null ? 0 : session.getNativeHandle(),
                audioSource == null ? 0 : audioSource.getNativeHandle(), listener.getNativeHandle(), bioModel));
        this.listenerJniAdapter = listener;
    }

    /**
     * Отменяет нативный запрос.
     */
    private native void native_Cancel(long nativeHandle);

    /**
     * Создает нативный запрос идентификации.
     */
    private native long native_Create(long sessionHandle, long audioSourceHandle, long listenerHandle, String bioModel);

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
        // Runs after super.destroy so that the binding whose handle was given to native_Create
        // outlives the request created with it.
        listenerJniAdapter.destroy();
    }

    @Override
    protected void destroyHandle(final long nativeHandle) {
        // The request is cancelled before it is destroyed, whether or not it was started.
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
