/*
 * Speaks text through the SpeechKit online vocalizer, one utterance at a time, for the four
 * language codes it maps. speak builds and starts a vocalizer, and the vocalizer's callbacks then
 * drive the listener. Playback start becomes onStarted. Completion, an error or stopPlayback each
 * go through finish, which tears the vocalizer down and reports one onError with a mapped code. A
 * non-null vocalizer is what marks the player as busy.
 */
package ru.yandex.mt.speech_synthesizer;

import android.support.v4.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineVocalizer;
import ru.yandex.speechkit.OnlineVocalizer$Builder;
import ru.yandex.speechkit.Synthesis;
import ru.yandex.speechkit.Vocalizer;
import ru.yandex.speechkit.Vocalizer$TextSynthesizingMode;
import ru.yandex.speechkit.VocalizerListener;
import ru.yandex.speechkit.Voice;

public class SpeechKitPlayer extends TTSPlayer implements VocalizerListener {

    private static final Map<String, Language> languageByCode;
    private static final Map<Language, Voice> voiceByLanguage;

    static {
        Map<String, Language> l = new HashMap<>();
        l.put("en", Language.ENGLISH);
        l.put("ru", Language.RUSSIAN);
        l.put("tr", Language.TURKISH);
        l.put("uk", Language.UKRAINIAN);
        languageByCode = Collections.unmodifiableMap(l);

        Map<Language, Voice> v = new HashMap<>();
        v.put(Language.ENGLISH, Voice.OKSANA);
        v.put(Language.RUSSIAN, new Voice("valtz.gpu"));
        v.put(Language.TURKISH, new Voice("selay.gpu"));
        v.put(Language.UKRAINIAN, Voice.OKSANA);
        voiceByLanguage = Collections.unmodifiableMap(v);
    }

    private Vocalizer vocalizer;
    /**
     * Language of the current or last utterance; finish leaves it set.
     */
    private Language language;

    public SpeechKitPlayer(final TTSListener listener) {
        super(listener);
        if (listener != null) {
            // No setup is needed, so readiness is reported during construction, before the
            // constructor returns.
            listener.onReady(this);
        }
    }

    @Override
    public void stopPlayback() {
        // Stopping reports SUCCESS to the listener if an utterance was active.
        finish(null);
    }

    @Override
    public void speak(SpeechData data) {
        // A request made while a vocalizer exists is dropped, not queued.
        if (isSpeaking()) {
            return;
        }

        Pair<Language, Voice> voice = findVoice(data.getLanguage());
        if (voice == null) {
            return;
        }
        language = voice.first;

        vocalizer = new OnlineVocalizer$Builder(voice.first, this)
                .setSpeed(data.getSpeed())
                .setVoice(voice.second)
                .build();
        if (listener != null) {
            listener.onRequested(this);
        }
        vocalizer.prepare();
        vocalizer.synthesize(data.getText(), Vocalizer$TextSynthesizingMode.INTERRUPT);
    }

    @Override
    public void release() {
        // Release only stops; the player keeps its listener and can speak again.
        stopPlayback();
    }

    @Override
    public String getLanguage() {
        if (language == null) {
            return null;
        }
        return language.getValue();
    }

    @Override
    public boolean isSpeaking() {
        return vocalizer != null;
    }

    @Override
    public boolean isTextValid(final String text) {
        if (text == null) {
            return false;
        }
        final int length = text.length();
        // Accepts 1 to 500 characters; null or empty text is rejected.
        return length > 0 && length <= 500;
    }

    @Override
    public boolean isReady () {
        return true;
    }

    @Override
    public boolean isLanguageSupported(final String language) {
        return language != null && findVoice(language) != null;
    }

    @Override
    public boolean isNativeEngine() {
        return false;
    }

    @Override
    public void onPlayingDone(Vocalizer vocalizer) {
        // Normal completion reports SUCCESS through finish(null).
        finish(null);
    }

    @Override
    public void onSynthesisDone(Vocalizer vocalizer) {
        // Not interested
    }

    @Override
    public void onPlayingBegin(Vocalizer vocalizer) {
        if (listener != null) {
            listener.onStarted(this);
        }
    }

    @Override
    public void onPartialSynthesis(Vocalizer vocalizer, Synthesis synthesis) {
        // Not interested
    }

    @Override
    public void onVocalizerError(Vocalizer vocalizer, Error error) {
        finish(error);
    }

    private void finish(final Error error) {
        // Without a vocalizer nothing is playing, so repeated stops or late callbacks report
        // nothing more.
        if (vocalizer == null) {
            return;
        }
        vocalizer.cancel();
        vocalizer.destroy();
        // Clearing the field is what makes isSpeaking false and lets the next speak proceed.
        vocalizer = null;

        if (listener != null) {
            listener.onError(this, mapError(error));
        }
    }

    private static int mapError(final Error error) {
        if (error == null) {
            return Errors.SUCCESS;
        }
        // Example: an error with code 7 or 8 gives SPEECH_NETWORK_ERROR; any other code gives
        // SPEECH_ERROR.
        switch (error.getCode()) {
            // network errors
            case 7:
            case 8: {
                return Errors.SPEECH_NETWORK_ERROR;
            }

            default:
                return Errors.SPEECH_ERROR;
        }
    }

    private static Pair<Language, Voice> findVoice(final String code) {
        // Both lookups must succeed. "ru" yields RUSSIAN with its voice, while an unmapped code
        // such as "de", or null, yields null.
        final Language language = languageByCode.get(code);
        if (language == null) {
            return null;
        }
        final Voice voice = voiceByLanguage.get(language);
        if (voice == null) {
            return null;
        }
        return Pair.create(language, voice);
    }
}
