/*
 * Speaks text through a SpeechKit OnlineVocalizer for four language codes and never offers offline
 * speech. It reports ready from its constructor and needs no initialisation. Each speak builds a
 * new Vocalizer, and the engine counts as busy while that object exists. Playback start is
 * forwarded. Playing done, an error, or stop all go through finish, which cancels and destroys the
 * vocalizer before passing the mapped error code to the listener.
 */
package ru.yandex.mt.speech_synthesizer;

import android.support.v4.util.Pair;

import java.util.Collections;
import java.util.Map;

import ru.yandex.mt.collections.Maps;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineVocalizer$Builder;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.Vocalizer;
import ru.yandex.speechkit.Vocalizer$TextSynthesizingMode;
import ru.yandex.speechkit.VocalizerListener;
import ru.yandex.speechkit.Voice;

public class SpeechSynthesizerEngineSpeechkit implements SpeechSynthesizerEngine, VocalizerListener {
    /**
     * Only these codes are supported; for example, "de" maps to nothing, so this engine rejects
     * it.
     */
    private static final Map<String, Language> languageByCode = Collections.unmodifiableMap(
            Maps.of(
                    "en", Language.ENGLISH,
                    "ru", Language.RUSSIAN,
                    "tr", Language.TURKISH,
                    "uk", Language.UKRAINIAN
            )
    );

    /**
     * Every language in languageByCode has a voice here, so findVoice fails only on an unknown
     * code.
     */
    private static final Map<Language, Voice> voiceByLanguage = Collections.unmodifiableMap(
            Maps.of(
                    Language.ENGLISH, Voice.OKSANA,
                    Language.RUSSIAN, new Voice("oksana.gpu"),
                    Language.TURKISH, new Voice("selay.gpu"),
                    Language.UKRAINIAN, Voice.OKSANA
            )
    );

    /**
     * The last language spoken, read by getEngineName; it is never cleared.
     */
    private Language language;
    private SpeechSynthesizerEngine$SpeechSynthesizerEngineListener listener;
    private Vocalizer vocalizer;

    public SpeechSynthesizerEngineSpeechkit(SpeechSynthesizerEngine$SpeechSynthesizerEngineListener listener) {
        this.listener = listener;

        // Called from inside the constructor, so the listener must not rely on its own reference
        // to this engine having been stored yet.
        if (listener != null) {
            listener.onEngineReady(this);
        }
    }

    @Override
    public void stop() {
        finish(null);
    }

    @Override
    public void speak(SpeechData data) {
        // One utterance at a time: a call while a vocalizer exists is dropped, as is a call with
        // an unsupported language.
        if (isBusy()) {
            return;
        }

        final Pair<Language, Voice> result = findVoice(data.getLanguage());
        if (result == null) {
            return;
        }
        language = result.first;

        // A fresh vocalizer per utterance, built with the data's speed and the mapped voice;
        // prepare is called before synthesize.
        vocalizer = new OnlineVocalizer$Builder(result.first, this)
                .setSpeed(data.getSpeed())
                .setVoice(result.second)
                .build();

        // Sent while the vocalizer field is already set, so isBusy reads true inside the callback.
        if (listener != null) {
            listener.onEngineSpeakStarted(this);
        }

        vocalizer.prepare();
        vocalizer.synthesize(data.getText(), Vocalizer$TextSynthesizingMode.INTERRUPT);
    }

    @Override
    public void shutdown() {
        // Same as stop: a running utterance is cancelled and reported with code 0; the listener is
        // kept.
        stop();
    }

    @Override
    public String getEngineName() {
        // The SpeechKit language value of the last utterance, or null before the first speak.
        return language == null ? null : language.getValue();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isBusy() {
        return vocalizer != null;
    }

    @Override
    public boolean supportsOffline() {
        return false;
    }

    @Override
    public boolean isTextValid(String text) {
        if (text == null) {
            return false;
        }

        int length = text.length();
        // Accepts 1 to 500 characters, half the native engine's limit.
        return length > 0 && length <= 500;
    }

    @Override
    public boolean isLanguageSupported(String language) {
        return language != null && findVoice(language) != null;
    }

    @Override
    public void onPlayingDone(Vocalizer vocalizer) {
        // The normal end of playback, reported as code 0 because no error is passed.
        finish(null);
    }

    @Override
    public void onPartialSynthesis(Vocalizer vocalizer, SoundBuffer soundBuffer) {
    }

    @Override
    public void onPlayingBegin(Vocalizer vocalizer) {
        if (listener != null) {
            listener.onEnginePlaybackStarted(this);
        }
    }

    @Override
    public void onSynthesisDone(Vocalizer vocalizer) {
    }

    @Override
    public void onVocalizerError(Vocalizer vocalizer, Error error) {
        finish(error);
    }

    /**
     * Returning when no vocalizer exists makes stop idempotent and drops a second end event. The
     * field is cleared before the listener runs, so the listener may start the next utterance from
     * onEngineFinished.
     */
    private void finish(Error error) {
        if (vocalizer == null) {
            return;
        }

        vocalizer.cancel();
        vocalizer.destroy();
        vocalizer = null;

        if (listener != null) {
            listener.onEngineFinished(this, mapErrorCode(error));
        }
    }

    private static int mapErrorCode(Error error) {
        // Null means no error and gives 0; SpeechKit codes 7 and 8 give 1, and every other code
        // gives 2.
        if (error == null) {
            return 0;
        }

        switch (error.getCode()) {
            case 7:
            case 8:
                return 1;
            default:
                return 2;
        }
    }

    private static Pair<Language, Voice> findVoice(String language) {
        // An unknown code gives null; otherwise the language and its voice come back together as a
        // pair.
        final Language speechkitLanguage = languageByCode.get(language);
        if (speechkitLanguage == null) {
            return null;
        }

        final Voice voice = voiceByLanguage.get(speechkitLanguage);
        if (voice == null) {
            return null;
        }

        return Pair.create(speechkitLanguage, voice);
    }
}
