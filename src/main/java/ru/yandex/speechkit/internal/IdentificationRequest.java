/*
 * Exposes an identification request as a VoiceRequest by forwarding each call to the JNI-backed
 * object built in the constructor. Once destroy clears that object, cancel, start and
 * stopRecording do nothing.
 */
package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.IdentificationListener;
import ru.yandex.speechkit.UniProxySession;
import ru.yandex.speechkit.VoiceRequest;

/**
 * Обертка над {@link IdentificationRequestJniImpl}.
 */
public class IdentificationRequest implements VoiceRequest {
    /**
     * Связь с JNI реализацией.
     */
    private IdentificationRequestJniImpl identificationRequestJni;

    public IdentificationRequest(final UniProxySession session, final AudioSource audioSource,
            final IdentificationListener identificationListener, final String bioModel) {
        // The listener adapter gets a weak reference to this wrapper, so callbacks name this
        // object as their request but cannot keep it alive.
        identificationRequestJni = new IdentificationRequestJniImpl(session,
                new AudioSourceJniAdapter(audioSource),
                new IdentificationListenerJniAdapter(identificationListener, new WeakReference<VoiceRequest>(this)),
                bioModel);
    }

    @Override
    public void cancel() {
        if (identificationRequestJni != null) {
            identificationRequestJni.cancel();
        }
    }

    @Override
    public synchronized void destroy() {
        // Synchronized so two concurrent calls cannot both see a non-null field and destroy the
        // native request twice.
        if (identificationRequestJni != null) {
            identificationRequestJni.destroy();
            identificationRequestJni = null;
        }
    }

    @Override
    public void start() {
        if (identificationRequestJni != null) {
            identificationRequestJni.start();
        }
    }

    @Override
    public void stopRecording() {
        if (identificationRequestJni != null) {
            identificationRequestJni.stopRecording();
        }
    }
}
