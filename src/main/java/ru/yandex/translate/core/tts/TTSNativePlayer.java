/*
 * Speaks through the platform TextToSpeech engine, which initializes asynchronously; onInit marks
 * the player ready, attaches the progress listener and notifies the listener. speak sets starting,
 * applies a resolved locale and the rate, and queues the text with QUEUE_FLUSH. Progress messages
 * return through handleMessage on the Handler's thread, where a start turns starting into speaking
 * and a finish or error calls finishSpeaking. The starting and speaking flags together form
 * isBusy, and stop, release, speak failures and finish messages all end through finishSpeaking, so
 * onStopped fires once per busy period.
 */
package ru.yandex.translate.core.tts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TTSNativePlayer extends TTSPlayer implements Handler.Callback, TextToSpeech.OnInitListener {

    /**
     * Preferred country for each language code, which resolveLocale tries before the bare
     * language.
     */
    private static final Map<String, String> LANGUAGE_COUNTRY;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("de", "DE");
        map.put("en", "GB");
        map.put("es", "ES");
        map.put("fr", "FR");
        map.put("it", "IT");
        map.put("nl", "NL");
        map.put("pt", "PT");
        map.put("ru", "RU");
        map.put("zh", "CN");
        LANGUAGE_COUNTRY = Collections.unmodifiableMap(map);
    }

    private TextToSpeech engine;
    private TTSNativePlayer$ProgressListener progressListener;
    private boolean ready;
    private boolean starting;
    private boolean speaking;
    /**
     * Resolved locales by language, including null results, so the engine is asked about each
     * language once until clearCache.
     */
    private Map<String, Locale> localeCache = new HashMap<>();
    /**
     * Last rate given to the engine, which getRate reports.
     */
    private float speechRate = 1f;

    public TTSNativePlayer(Context context, TTSPlayer$TTSListener listener) {
        super(listener);
        // The engine binds asynchronously; until onInit reports success, ready stays false, so
        // canPlay is false and the pool skips this player.
        engine = new TextToSpeech(context, this);
        // Handler(this) binds to the constructing thread's Looper, so that thread must have one,
        // and handleMessage runs there.
        progressListener = new TTSNativePlayer$ProgressListener(new Handler(this));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static int mapErrorCode(int error) {
        switch (error) {
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                return 3;
            case TextToSpeech.ERROR_NETWORK:
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                return 1;
            default:
                return 2;
        }
    }

    private void setRate(float rate) {
        speechRate = rate;
        engine.setSpeechRate(rate);
    }

    private void finishSpeaking(int errorCode) {
        // Acts only while busy, so a repeated stop or a finish message arriving after stop does
        // not send a second onStopped.
        if (isBusy()) {
            starting = false;
            speaking = false;

            // engine.stop discards the current and queued speech.
            engine.stop();

            if (listener != null) {
                listener.onStopped(this, errorCode);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void speakUtterance(String text) {
        HashMap<String, String> params = new HashMap<>();
        // The old speak overload takes the utterance id in a params map; without an id the
        // progress listener gets no callbacks.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakWithId(String text) {
        // The text itself serves as the utterance id; the listener ignores ids.
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    private Locale getLocale2(String lang) {
        // containsKey is used instead of a null check, so cached null results for unsupported
        // languages are reused too.
        if (localeCache.containsKey(lang)) {
            return localeCache.get(lang);
        }

        Locale locale = resolveLocale(lang);
        localeCache.put(lang, locale);
        return locale;
    }

    private Locale resolveLocale(String lang) {
        if (lang == null) {
            return null;
        }

        // For "en", en_GB is tried first and kept only if the engine answers exactly
        // LANG_COUNTRY_AVAILABLE; otherwise the bare "en" locale is tried.
        if (LANGUAGE_COUNTRY.containsKey(lang)) {
            Locale locale = new Locale(lang, LANGUAGE_COUNTRY.get(lang));
            if (engine.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                return locale;
            }
        }

        Locale locale = new Locale(lang);
        // The bare-language fallback accepts LANG_AVAILABLE or better.
        if (engine.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
            return locale;
        }

        // Null means the engine cannot speak the language, which makes canPlay false.
        return null;
    }

    private void markSpeaking() {
        // Reached only from a start message that arrives while starting is set.
        speaking = true;

        if (listener != null) {
            listener.onStarted(this);
        }
    }

    @Override
    public void stop() {
        finishSpeaking(0);
    }

    @Override
    public void speak(TTSData request) {
        // A request made while busy is ignored, so the caller must stop the current speech first
        // to replace it.
        if (isBusy()) {
            return;
        }

        // Set before onLoading, so the listener already sees isBusy true.
        starting = true;

        if (listener != null) {
            listener.onLoading(this);
        }

        try {
            // Any exception from locale lookup or setLanguage ends the attempt with code 2;
            // because starting is set, onStopped fires.
            engine.setLanguage(getLocale2(request.language));
        } catch (Exception e) {
            finishSpeaking(2);
            return;
        }

        setRate(request.speed);

        // Below API 21 the deprecated params-map overload is used; newer devices pass the id as an
        // argument.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            speakUtterance(request.text);
        } else {
            speakWithId(request.text);
        }
    }

    @Override
    public boolean isValidText(String text) {
        if (text == null) {
            return false;
        }

        int length = text.length();
        // Accepts 1 to 1000 characters, so empty text or a 1001-character text is rejected and the
        // pool looks at the next player.
        return length > 0 && length <= 1000;
    }

    @Override
    public void clearCache() {
        // The next canPlay or speak asks the engine again for each language.
        localeCache.clear();
    }

    @Override
    public boolean canPlay(String lang) {
        // isReady is checked first, so the engine is not queried and nothing is cached before
        // initialization succeeds.
        return lang != null && isReady() && getLocale2(lang) != null;
    }

    @Override
    public void release() {
        // Stops while the listener is still set, so the owner gets a final onStopped.
        stop();

        listener = null;
        ready = false;
        // Unhooks the progress listener before shutdown, then detach drops queued messages, so
        // handleMessage does not act on the released engine.
        engine.setOnUtteranceProgressListener(null);
        engine.shutdown();
        progressListener.detach();
    }

    @Override
    public float getRate() {
        return speechRate;
    }

    @Override
    public String getVoiceName() {
        try {
            Locale locale;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Any exception here, such as from a null voice, makes the method return null.
                locale = engine.getVoice().getLocale();
            } else {
                @SuppressWarnings("deprecation")
                Locale language = engine.getLanguage();
                locale = language;
            }

            // Gives, for example, "en_GB"; a bare-language locale gives "en_".
            return String.format(Locale.US, "%s_%s", locale.getLanguage(), locale.getCountry());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isBusy() {
        return starting || speaking;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isOffline() {
        return true;
    }

    // 0: utterance finished with the code in obj, 1: utterance started
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // obj always holds an Integer stop code from the progress listener.
                int code = (Integer) msg.obj;
                finishSpeaking(code);
                break;

            case 1:
                // A start that arrives after stop or release finds starting false and is dropped,
                // so onStarted never follows onStopped.
                if (!starting) {
                    break;
                }
                starting = false;
                markSpeaking();
                break;
        }

        // Returning true marks every message as handled.
        return true;
    }

    @Override
    public void onInit(int status) {
        // On failure ready stays false, so this player is never chosen and no onReady is sent.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }

        ready = true;
        // The progress listener is attached only after a successful initialization.
        engine.setOnUtteranceProgressListener(progressListener);

        if (listener != null) {
            listener.onReady(this);
        }
    }

    @Override
    public String toString() {
        // Null before initialization; afterwards, for example, "en_GB; " followed by the default
        // engine's package name.
        if (!isReady()) {
            return null;
        }

        return getVoiceName() + "; " + engine.getDefaultEngine();
    }
}
