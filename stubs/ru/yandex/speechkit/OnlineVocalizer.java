// Stand-in for SpeechKit's online vocalizer (the SDK is not in the tree): runs on the tree's own stand-in
// vocalizer (unnamed.OnlineVocalizer), which has no synthesis service and ends every text with an error.
package ru.yandex.speechkit;

import unnamed.OnlineVocalizerBuilder;
import unnamed.SynthesisListener;

public class OnlineVocalizer implements Vocalizer, SynthesisListener {
    private final VocalizerListener listener;
    private final unnamed.OnlineVocalizer vocalizer;

    OnlineVocalizer(Language language, VocalizerListener listener, Voice voice, float speed) {
        this.listener = listener;
        this.vocalizer = new OnlineVocalizerBuilder(language, this)
                .setVoice(voice)
                .setSpeed(speed)
                .build();
    }

    @Override
    public void prepare() {
        vocalizer.prepare();
    }

    @Override
    public void synthesize(String text, Vocalizer$TextSynthesizingMode mode) {
        vocalizer.synthesize(text, mode.getPriority());
    }

    @Override
    public void cancel() {
        vocalizer.cancel();
    }

    @Override
    public void destroy() {
        vocalizer.destroy();
    }

    /**
     * The inner vocalizer reports only the end: null when spoken to the end, else the error.
     */
    @Override
    public void onError(Error error) {
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onSynthesisDone(this);
            listener.onPlayingDone(this);
        } else {
            listener.onVocalizerError(this, error);
        }
    }
}
