// Stand-in for SpeechKit's online vocalizer builder (the SDK is not in the tree): builds the stand-in OnlineVocalizer.
package ru.yandex.speechkit;

public class OnlineVocalizer$Builder {
    private final Language language;
    private final VocalizerListener listener;
    private Voice voice = Voice.OKSANA;
    private float speed = 1.0f;

    public OnlineVocalizer$Builder(Language language, VocalizerListener listener) {
        this.language = language;
        this.listener = listener;
    }

    public OnlineVocalizer$Builder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public OnlineVocalizer$Builder setVoice(Voice voice) {
        this.voice = voice;
        return this;
    }

    public Vocalizer build() {
        return new OnlineVocalizer(language, listener, voice, speed);
    }
}
