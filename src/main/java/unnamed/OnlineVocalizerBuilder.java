package unnamed;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.Voice;
import ru.yandex.speechkit.internal.SoundPlayerHelper;

/**
 * Builds an OnlineVocalizer that speaks in a language and reports to a listener. The voice is set
 * before build; the speech rate stays 1.0 (normal speed) unless set.
 */
public final class OnlineVocalizerBuilder {
    public final Language language;
    public final SynthesisListener listener;
    public Voice voice;
    public float speed = 1.0f;

    public OnlineVocalizerBuilder(Language language, SynthesisListener listener) {
        this.language = language;
        this.listener = listener;
    }

    public final OnlineVocalizerBuilder setVoice(Voice voice) {
        this.voice = voice;
        return this;
    }

    public final OnlineVocalizerBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    /**
     * The vocalizer plays what it synthesizes itself, through its own sound player.
     */
    public final OnlineVocalizer build() {
        SoundPlayerHelper player = new SoundPlayerHelper(SpeechKit.getInstance().getContext(), 0L, 48000);
        return new OnlineVocalizer(this.listener, this.language, this.voice, this.speed, SoundFormat.OPUS, player);
    }
}
