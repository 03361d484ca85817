package ru.yandex.speechkit;

import android.content.Context;

import unnamed.NativeRecognizer;

/**
 * Recognition by the device's default speech service, through a NativeRecognizer session. Only the
 * language and the model name reach this implementation, so VAD stays off and cannot be changed,
 * and muting has nothing to act on, since the platform service records on its own.
 */
final class RecognizerPlatformImpl extends RecognizerImplBase {
    private final String language;
    private final String model;
    private final NativeRecognizer session;

    RecognizerPlatformImpl(Context context, String language, String model, RecognizerListener listener,
                           WeakReferencesController.CleanableWeakReference<Recognizer> recognizerRef) {
        this.language = language;
        this.model = model;
        this.session = new NativeRecognizer(language, context,
                new RecognizerListenerAdapter(listener, recognizerRef), null);
    }

    @Override
    void start() {
        session.startRecording();
    }

    @Override
    void finishRecording() {
        session.stopRecording();
    }

    @Override
    void cancel() {
        session.cancel();
    }

    @Override
    void cancelSync() {
        session.cancel();
    }

    @Override
    String getLanguage() {
        return language;
    }

    @Override
    String getModel() {
        return model;
    }

    @Override
    void setVADEnabled(boolean isVADEnabled) {
    }

    @Override
    boolean getVADEnabled() {
        return false;
    }

    @Override
    void mute() {
    }

    @Override
    void unmute() {
    }

    @Override
    public void cleanup() {
        session.destroy();
    }
}
