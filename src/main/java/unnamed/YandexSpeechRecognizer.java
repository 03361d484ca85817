/*
 * Speaks text through an online vocalizer and reports progress to a TranslateStatsTracker. Two
 * static maps turn a request's language code into a Language and that Language into a Voice, and
 * isLanguageSupported and speak both need both lookups to succeed. speak keeps at most one
 * vocalizer in the recognizer field and ignores requests while it is set. onError tears the
 * vocalizer down and reports the failure, which frees the field for the next speak. The tracker's
 * listeners are told when the engine is ready and when playback starts.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Map;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.Voice;

public final class YandexSpeechRecognizer implements SpeechEngine, SynthesisListener {

    /**
     * Thirteen codes, each mapped to a Language. The locally created Language objects are the same
     * instances used as keys in VOICE_BY_LANGUAGE, so each code resolves to a voice.
     */
    public static final Map LANGUAGE_BY_CODE;
    public static final Map VOICE_BY_LANGUAGE;

    static {
        Pair[] pairArr = new Pair[13];
        Language ar = new Language("ar-SA");
        Language TT = new Language("tt-TT");
        Language cv = new Language("cv-RU");
        Language BA = new Language("ba-RU");
        Language UDMURT = new Language("udm-RU");
        Language MARI = new Language("mhr-RU");
        Language SAH = new Language("sah-RU");
        Language kbd = new Language("kbd");
        Language bua = new Language("bua");

        pairArr[0] = new Pair("ar", ar);
        pairArr[1] = new Pair("ba", BA);
        pairArr[2] = new Pair("bua", bua);
        pairArr[3] = new Pair("en", Language.ENGLISH);
        pairArr[4] = new Pair("kbd", kbd);
        pairArr[5] = new Pair("mhr", MARI);
        pairArr[6] = new Pair("ru", Language.RUSSIAN);
        pairArr[7] = new Pair("sah", SAH);
        pairArr[8] = new Pair("tr", Language.TURKISH);
        pairArr[9] = new Pair("tt", TT);
        pairArr[10] = new Pair("udm", UDMURT);
        pairArr[11] = new Pair("uk", Language.UKRAINIAN);
        pairArr[12] = new Pair("cv", cv);
        LANGUAGE_BY_CODE = kotlin.collections.MapsKt.mapOf(pairArr);

        Pair[] pairArr2 = new Pair[13];
        pairArr2[0] = new Pair(ar, new Voice("arabic.gpu"));
        pairArr2[1] = new Pair(BA, new Voice("bashkir.gpu"));
        pairArr2[2] = new Pair(bua, new Voice("bua.gpu"));
        pairArr2[3] = new Pair(Language.ENGLISH, new Voice("david.gpu"));
        pairArr2[4] = new Pair(kbd, new Voice("kbd.gpu"));
        pairArr2[5] = new Pair(MARI, new Voice("mari.gpu"));
        pairArr2[6] = new Pair(Language.RUSSIAN, new Voice("oksana.gpu"));
        pairArr2[7] = new Pair(Language.TURKISH, new Voice("selay.gpu"));
        pairArr2[8] = new Pair(TT, new Voice("rezeda.gpu"));
        pairArr2[9] = new Pair(UDMURT, new Voice("udmurt.gpu"));
        // Ukrainian uses the library's predefined OKSANA voice instead of a newly named one.
        pairArr2[10] = new Pair(Language.UKRAINIAN, Voice.OKSANA);
        pairArr2[11] = new Pair(SAH, new Voice("yakut.gpu"));
        pairArr2[12] = new Pair(cv, new Voice("chuvash.gpu"));
        VOICE_BY_LANGUAGE = kotlin.collections.MapsKt.mapOf(pairArr2);
    }

    /**
     * The Language of the most recent speak that started. onError does not clear it, so
     * getVoiceLocaleTag keeps returning it.
     */
    public Language language;
    /**
     * The active vocalizer, or null when idle; while it is set, speak does nothing.
     */
    public OnlineVocalizer recognizer;
    public final TranslateStatsTracker host;

    public YandexSpeechRecognizer(TranslateStatsTracker translateStatsTracker) {
        this.host = translateStatsTracker;
        // Construction immediately sends onReady to every tracker item, and each item must be a
        // SpeechPlayerListener or the cast fails.
        ArrayList listeners = (ArrayList) translateStatsTracker.getItems();
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((SpeechPlayerListener) listener).onReady();
        }
    }

    @Override
    public final boolean isTextSupported(String str) {
        if (str != null) {
            int length = str.length();
            // Accepts non-null text of 1 to 500 characters; empty or longer text is rejected.
            if (1 <= length && length < 501) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final boolean isLanguageSupported(String str) {
        Voice voice;
        Pair requestHelper = null;
        if (str != null) {
            Language language = (Language) LANGUAGE_BY_CODE.get(str);
            // Mirrors the lookup in speak, so a code passes here only if it can start.
            if (!(language == null || (voice = (Voice) VOICE_BY_LANGUAGE.get(language)) == null)) {
                requestHelper = new Pair(voice, language);
            }
            if (requestHelper != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final String getVoiceLocaleTag() {
        Language language = this.language;
        return language != null ? language.getValue() : null;
    }

    public final void onError(ru.yandex.speechkit.Error error) {
        OnlineVocalizer onlineVocalizer = this.recognizer;
        // An error that arrives with no active vocalizer is ignored and not reported.
        if (onlineVocalizer != null) {
            onlineVocalizer.cancel();
            onlineVocalizer.destroy();
            this.recognizer = null;

            Integer valueOf = error != null ? error.getCode() : null;
            // Reported value: 0 when the error or its code is null, 1 for codes 7 and 8, 2 for any
            // other code.
            int i = 2;
            if (valueOf == null) {
                i = 0;
            } else if (valueOf.intValue() == 8 || valueOf.intValue() == 7) {
                i = 1;
            }
            this.host.reportEvent(this, i);
        }
    }

    public final void speak(SpeechRequest request) {
        Voice voice;
        // One utterance at a time: a request made while a vocalizer exists is dropped, not queued.
        if (this.recognizer != null) {
            return;
        }

        Pair requestHelper = null;
        Language language = (Language) LANGUAGE_BY_CODE.get(request.getLanguage());
        if (!(language == null || (voice = (Voice) VOICE_BY_LANGUAGE.get(language)) == null)) {
            requestHelper = new Pair(voice, language);
        }

        // An unknown language code leaves all state untouched, and nothing is spoken or reported.
        if (requestHelper != null) {
            this.language = (Language) requestHelper.getSecond();

            OnlineVocalizerBuilder builder = new OnlineVocalizerBuilder((Language) requestHelper.getSecond(), this);
            builder.setSpeed(request.getSpeechRate());
            builder.setVoice((Voice) requestHelper.getFirst());
            // The vocalizer is stored before listeners hear that playback started, so any later
            // speak call is ignored until the field is cleared.
            this.recognizer = builder.build();

            TranslateStatsTracker translateStatsTracker = this.host;
            ArrayList listeners = (ArrayList) translateStatsTracker.getItems();
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((SpeechPlayerListener) listener).onPlaybackStarted(translateStatsTracker.translationBlockNum);
            }

            OnlineVocalizer onlineVocalizer = this.recognizer;
            if (onlineVocalizer != null) {
                onlineVocalizer.prepare();

                onlineVocalizer.synthesize(request.getText(), SynthesisPriority.INTERRUPT);
            }
        }
    }
}
