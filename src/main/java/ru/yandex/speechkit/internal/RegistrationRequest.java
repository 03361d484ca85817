/*
 * Exposes a registration request as a VoiceRequest by delegating to a JNI-backed object created in
 * the constructor. The field is cleared on destroy, after which cancel, start and stopRecording
 * are silent no-ops.
 */
package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.RegistrationListener;
import ru.yandex.speechkit.UniProxySession;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Обертка над {@link RegistrationRequestJniImpl}.
 */
public class RegistrationRequest implements VoiceRequest {
    /**
     * Связь с JNI реализацией.
     */
    private RegistrationRequestJniImpl registerRequestJni;

    public RegistrationRequest(UniProxySession session, AudioSource audioSource, RegistrationListener listener,
                               String bioModel, String language) {
        // The listener adapter receives a weak reference to this wrapper, so callbacks report this
        // object as their request without keeping it reachable.
        registerRequestJni = new RegistrationRequestJniImpl(session, new AudioSourceJniAdapter(audioSource),
                new RegistrationListenerJniAdapter(listener, new WeakReference<VoiceRequest>(this)),
                bioModel, language);
    }

    /**
     * @see RegistrationRequestJniImpl#cancel()
     */
    @Override
    public void cancel() {
        if (registerRequestJni != null) {
            registerRequestJni.cancel();
        }
    }

    /**
     * @see RegistrationRequestJniImpl#destroy()
     */
    @Override
    public synchronized void destroy() {
        // Synchronized so two threads cannot both pass the null check and release the native
        // request twice.
        if (registerRequestJni != null) {
            registerRequestJni.destroy();
            registerRequestJni = null;
        }
    }

    /**
     * @see RegistrationRequestJniImpl#start()
     */
    @Override
    public void start() {
        if (registerRequestJni != null) {
            registerRequestJni.start();
        }
    }

    /**
     * @see RegistrationRequestJniImpl#stopRecording()
     */
    @Override
    public void stopRecording() {
        if (registerRequestJni != null) {
            registerRequestJni.stopRecording();
        }
    }
}
