package ru.yandex.speechkit;

import unnamed.OnlineRecognizer;

/**
 * Recognition by SpeechKit's own native engine, through an online recognizer session built when
 * recognition starts, so a VAD setting made before start applies. A music recognizer recognizes
 * music only. The session has no on-device model, so the embedded model is not passed on.
 */
final class RecognizerJniImpl extends RecognizerImplBase {
    private final String language;
    private final String model;
    private final boolean isMusic;
    private final RecognizerListenerAdapter callbacks;
    private boolean isVadEnabled;
    private OnlineRecognizer session;

    RecognizerJniImpl(String language, String model, RecognizerListener listener,
                      WeakReferencesController.CleanableWeakReference<Recognizer> recognizerRef,
                      Boolean isVadEnabled, boolean isMusic, EmbeddedRecognizerModel embeddedModel) {
        this.language = language;
        this.model = model;
        this.isMusic = isMusic;
        this.isVadEnabled = isVadEnabled;
        this.callbacks = new RecognizerListenerAdapter(listener, recognizerRef);
    }

    static boolean isRecognitionAvailable() {
        return OnlineRecognizer.isAvailable();
    }

    @Override
    void start() {
        if (session == null) {
            OnlineRecognizerBuilder builder =
                    new OnlineRecognizerBuilder(new Language(language), new OnlineModel(model), callbacks);
            builder.vadEnabled = isVadEnabled;
            builder.enabledMusicRecognition = isMusic;
            builder.recognizeMusicOnly = isMusic;
            session = builder.build();
        }
        session.startRecording();
    }

    @Override
    void finishRecording() {
        if (session != null) {
            session.stopRecording();
        }
    }

    @Override
    void cancel() {
        if (session != null) {
            session.cancel();
        }
    }

    @Override
    void cancelSync() {
        cancel();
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
        this.isVadEnabled = isVADEnabled;
    }

    @Override
    boolean getVADEnabled() {
        return isVadEnabled;
    }

    /**
     * The session records through its own audio source, which offers no muting.
     */
    @Override
    void mute() {
    }

    @Override
    void unmute() {
    }

    @Override
    public void cleanup() {
        if (session != null) {
            session.destroy();
            session = null;
        }
    }
}
