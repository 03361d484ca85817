/*
 * Wraps the platform TextToSpeech engine behind SpeechEngine. Construction starts engine init,
 * onInit marks the player ready and notifies listeners, and speak resolves a locale through a
 * cached lookup before speaking. Progress callbacks arrive as Handler messages. A failed utterance
 * with a country locale is retried once with the bare language, and playback stops after that.
 * speaking, paused, currentText and currentLocale are the state these paths share and reset.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Этот класс является обёрткой над android.speech.tts.TextToSpeech и добавляет более лёгкий интерфейс
 */
public final class TtsPlayer implements SpeechEngine, Handler.Callback, TextToSpeech.OnInitListener {

    /**
     * Preferred country per language code. findLocale tries the language with this country first,
     * so "en" becomes en_GB; languages not listed here go straight to the language-only check.
     */
    public static final Map LANGUAGE_COUNTRY_MAP = Collections.unmodifiableMap(
            kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("de", "DE"), new kotlin.Pair("en", "GB"), new kotlin.Pair("es", "ES"), new kotlin.Pair("fr", "FR"), new kotlin.Pair("it", "IT"), new kotlin.Pair("nl", "NL"), new kotlin.Pair("ru", "RU")}));

    private static final int MSG_UTTERANCE_COMPLETED = 0;
    private static final int MSG_LANGUAGE_SET_ERROR = 1;

    /**
     * Maps each language code to its resolved Locale and stores null as well, so a language found
     * unavailable is never queried again.
     */
    public final SimpleArrayMap localeCache = new SimpleArrayMap(0);
    public final Context context;
    public final TranslateStatsTracker listeners;

    public boolean speaking;
    public boolean paused;
    public boolean ready;

    // Текущий текст проговариваемого сообщения
    public String currentText;
    // Текущий язык проговариваемого сообщения
    public Locale currentLocale;
    public final TextToSpeech tts;

    public TtsPlayer(Context context, TranslateStatsTracker listeners) {
        this.context = context;
        this.listeners = listeners;
        // Passing this as the init listener means onInit runs later. Until then ready stays false
        // and isLanguageSupported rejects every language.
        tts = new TextToSpeech(context, this);
        // Handler(this) binds to the Looper of the constructing thread, so handleMessage runs
        // there.
        tts.setOnUtteranceProgressListener(new TtsProgressListener(new Handler(this)));

    }

    @Override
    public boolean isTextSupported(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Texts of 1 to 1000 characters pass; null, empty, or 1001 or more characters are
        // rejected.
        return text.length() <= 1000;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isLanguageSupported(String language) {
        return language != null && ready && findLocale(language) != null;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public String getVoiceLocaleTag() {
        TextToSpeech localTts = tts;
        if (localTts == null) {
            return null;
        }

        try {
            Locale locale = localTts.getVoice().getLocale();
            // Any exception is turned into a null result, including the case where getVoice
            // returns null.
            return Encoder.formatPlaceholders("{0}-{1}", new Object[]{locale.getLanguage(), locale.getCountry()});
        } catch (Exception e) {
            return null;
        }
    }

    public void stopSpeaking(int paramInt) {
        // Returns early unless playback or a pause is active, so listeners hear about a stop at
        // most once per session.
        if (this.tts == null || (!this.speaking && !this.paused)) {
            return;
        }
        this.speaking = false;
        this.paused = false;
        this.currentText = null;
        this.tts.stop();
        this.currentLocale = null;
        // paramInt is the reason code given to listeners: handleMessage passes the utterance code,
        // and a language-setting failure passes 2.
        this.listeners.reportEvent(this, paramInt);
    }

    public Locale findLocale(String language) {
        SimpleArrayMap cache = this.localeCache;
        // containsKey is used rather than a null check because unavailable languages are cached as
        // null.
        if (cache.containsKey(language)) {
            return (Locale) cache.get(language);
        }
        Locale result = null;
        if (language != null) {
            TextToSpeech tts = this.tts;
            if (tts != null) {
                String country = (String) LANGUAGE_COUNTRY_MAP.get(language);
                if (country != null) {
                    Locale locale = new Locale(language, country);
                    // A country locale is accepted only at LANG_COUNTRY_AVAILABLE (1). For
                    // example, "de" resolves to de_DE only when the engine reports that exact
                    // result.
                    if (tts.isLanguageAvailable(locale) == 1) {
                        result = locale;
                        cache.put(language, result);
                        return result;
                    }
                }
                Locale languageLocale = new Locale(language);
                // The fallback accepts only LANG_AVAILABLE (0). Any other result leaves result
                // null, and that null is cached below.
                if (tts.isLanguageAvailable(languageLocale) == 0) {
                    result = languageLocale;
                }
            }
        }
        cache.put(language, result);
        return result;
    }

    public void speak(SpeechRequest request) {
        String language = request.getLanguage();
        TextToSpeech localTts = this.tts;
        // A request that arrives while speaking or paused is ignored, not queued.
        if (localTts != null && !this.speaking && !this.paused && isLanguageSupported(language)) {
            this.speaking = true;
            TranslateStatsTracker tracker = this.listeners;
            // Listeners are copied to an array first, so a listener that edits the list during its
            // callback does not disturb this loop.
            Object[] listeners = tracker.getItems().toArray();
            for (Object obj : listeners) {
                ((SpeechPlayerListener) obj).onPlaybackStarted(tracker.translationBlockNum);
            }
            localTts.setSpeechRate(request.getSpeechRate());
            Locale locale = findLocale(language);
            if (locale != null) {
                String speakText = request.getText();
                if (this.tts != null) {
                    this.currentText = speakText;
                    this.currentLocale = locale;
                    try {
                        this.tts.setLanguage(locale);
                    } catch (Exception exception) {
                        stopSpeaking(2);
                        return;
                    }
                    // The text doubles as the utterance id that the progress listener receives
                    // back. Queue mode 0 is QUEUE_FLUSH, which drops anything still pending.
                    this.tts.speak(speakText, 0, null, speakText);
                }
            }
            return;
        }
        return;
    }

    @Override
    public boolean handleMessage(Message message) {
        int msgType = message.what;

        switch (msgType) {
            case MSG_UTTERANCE_COMPLETED:
                int code = (Integer) message.obj;
                // Code 0, a missing text, or a locale without a country ends playback with that
                // code; otherwise one retry follows. For example, a nonzero code with en_GB speaks
                // again as en. A second failure then stops, because en has no country.
                if (code == 0 || TextUtils.isEmpty(this.currentText)
                        || this.currentLocale == null || TextUtils.isEmpty(this.currentLocale.getCountry())) {
                    stopSpeaking(code);
                } else {
                    // Retry with the language alone, without the country
                    String text = this.currentText;
                    Locale locale = new Locale(this.currentLocale.getLanguage());
                    if (this.tts == null) {
                        return true;
                    }

                    this.currentText = text;
                    this.currentLocale = locale;

                    try {
                        this.tts.setLanguage(locale);
                    } catch (Exception exception) {
                        stopSpeaking(2);
                        return true;
                    }

                    this.tts.speak(text, 0, null, text);
                }

                return true;

            case MSG_LANGUAGE_SET_ERROR:
                this.speaking = false;
                // After this message speaking is false but paused is true. speak therefore refuses
                // new requests, while stopSpeaking still runs and resets the state.
                this.paused = true;
                return true;

            default:
                return true;
        }
    }

    @Override
    public void onInit(int status) {
        // A non-success status leaves ready false and notifies no listener.
        if (status == TextToSpeech.SUCCESS) {
            this.ready = true;
            InstallReceiver receiver = new InstallReceiver(this);
            IntentFilter filter = new IntentFilter(TextToSpeech.Engine.ACTION_TTS_DATA_INSTALLED);
            // Registers for the engine's data-installed broadcast as not exported (flag 4), and
            // only after a successful init.
            androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, 4);

            Object[] listeners = this.listeners.getItems().toArray();
            for (Object speechListener : listeners) {
                ((SpeechPlayerListener) speechListener).onReady();
            }
        }
    }

    @Override
    public String toString() {
        TextToSpeech ttsLocal = tts;
        if (ttsLocal == null || !ready) {
            return super.toString();
        }

        String[] parts = new String[]{getVoiceLocaleTag(), ttsLocal.getDefaultEngine()};
        // Null parts are dropped, so a missing voice tag leaves just the engine name.
        return TextUtils.join("; ", kotlin.collections.ArraysKt.filterNotNull(parts));
    }
}
