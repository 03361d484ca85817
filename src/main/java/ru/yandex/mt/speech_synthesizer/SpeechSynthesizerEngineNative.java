/*
 * Speaks text through the platform TextToSpeech service. Construction starts asynchronous
 * initialisation; onInit marks the engine ready, registers a broadcast receiver whose
 * onDataInstalled callback empties the locale cache, and tells the listener. speak resolves a
 * locale, sets the rate and language, and queues the text with QUEUE_FLUSH, using the text as the
 * utterance id. Progress returns as Handler messages to handleMessage: a start moves the state
 * from synthesizing to playing, and a done or error ends the utterance. An error first gets at
 * most one retry with the country dropped from the locale before the listener hears
 * onEngineFinished.
 */
package ru.yandex.mt.speech_synthesizer;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.yandex.mt.collections.Maps;

public class SpeechSynthesizerEngineNative implements Handler.Callback, TextToSpeech.OnInitListener,
        SpeechEngineBroadcastReceiver.DataInstalledListener, SpeechSynthesizerEngine {
    /**
     * The preferred country per language. A language missing here, or whose country variant is not
     * available, falls back to the bare language in findAvailableLocale.
     */
    private static final Map<String, String> countryByLanguage = Collections.unmodifiableMap(
            Maps.of(
                    "de", "DE",
                    "en", "GB",
                    "es", "ES",
                    "fr", "FR",
                    "it", "IT",
                    "nl", "NL",
                    "pt", "PT",
                    "ru", "RU",
                    "zh", "CN"
            )
    );

    private final Context context;
    /**
     * Holds the resolved locale per language code, including null for unsupported languages, so
     * repeated checks don't query the service; onDataInstalled empties it.
     */
    private final Map<String, Locale> localeCache;
    private SpeechSynthesizerEngine$SpeechSynthesizerEngineListener listener;
    private TextToSpeech tts;
    private BroadcastReceiver broadcastReceiver;
    private boolean initialized;
    /**
     * True from speak until the first start event, after which playing takes over; isBusy is true
     * while either flag is set.
     */
    private boolean synthesizing;
    private boolean playing;
    /**
     * The text and locale of the current utterance, kept for retryWithoutCountry. finishSpeaking
     * clears them so that late events cannot retry.
     */
    private String utteranceText;
    private Locale currentLocale;
    private SpeechSynthesizerEngineNative$ProgressListener progressListener;

    public SpeechSynthesizerEngineNative(Context context, SpeechSynthesizerEngine$SpeechSynthesizerEngineListener listener) {
        localeCache = new HashMap<>();

        this.context = context;
        this.listener = listener;
        // Initialisation is asynchronous, so isReady and isLanguageSupported stay false, and speak
        // does nothing, until onInit succeeds.
        tts = new TextToSpeech(context, this);
        // new Handler(this) binds to the looper of the constructing thread, so that thread must
        // have one; every progress event is handled there.
        progressListener = new SpeechSynthesizerEngineNative$ProgressListener(new Handler(this));
        tts.setOnUtteranceProgressListener(progressListener);
    }

    @Override
    public void stop() {
        // Reports code 0, so stopping a busy engine ends with onEngineFinished(0), while stopping
        // an idle one notifies nothing.
        finishSpeaking(0);
    }

    @Override
    public void speak(SpeechData data) {
        final String language = data.getLanguage();
        // isLanguageSupported also requires a successful onInit, so calls made before that are
        // dropped silently, as are calls made while an utterance is in progress.
        if (tts == null || isBusy() || !isLanguageSupported(language)) {
            return;
        }

        // Set before the listener is told, so isBusy already reads true during
        // onEngineSpeakStarted.
        synthesizing = true;
        if (listener != null) {
            listener.onEngineSpeakStarted(this);
        }

        tts.setSpeechRate(data.getSpeed());
        // resolveLocale hits the cache that isLanguageSupported filled above, so the locale is
        // non-null here.
        speakInLanguage(data.getText(), resolveLocale(language));
    }

    @Override
    public void shutdown() {
        // stop runs first, so the listener still receives onEngineFinished for a running utterance
        // before it is dropped.
        stop();
        listener = null;
        initialized = false;

        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }

        if (tts != null) {
            // Detaching the progress listener here and releasing it below keep callbacks and
            // queued messages from reaching a shut-down engine.
            tts.setOnUtteranceProgressListener(null);
            tts.shutdown();
            tts = null;
        }

        if (progressListener != null) {
            progressListener.release();
            progressListener = null;
        }
    }

    @Override
    public void onDataInstalled() {
        // Drops every cached entry, including cached nulls, so a language added since the last
        // lookup is found next time.
        localeCache.clear();
    }

    @Override
    public void onInit(int status) {
        // On failure the engine stays not ready, since nothing else sets initialized.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }

        initialized = true;

        broadcastReceiver = SpeechEngineBroadcastReceiver.register(context, this);

        if (listener != null) {
            listener.onEngineReady(this);
        }
    }

    @Override
    public String toString() {
        if (tts != null && isReady()) {
            // For example "ru-RU; " followed by the package name of the default TTS engine.
            return getEngineName() + "; " + tts.getDefaultEngine();
        }

        return super.toString();
    }

    @Override
    public String getEngineName() {
        if (tts == null) {
            return null;
        }

        try {
            final Locale locale;
            // getVoice exists from API 21; older releases only offer getLanguage. Any exception,
            // such as one from a null voice, yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //noinspection NewApi
                locale = tts.getVoice().getLocale();
            } else {
                locale = tts.getLanguage();
            }

            // Joins language and country with a hyphen: a ru_RU locale gives "ru-RU", and a bare
            // ru locale gives "ru-".
            return String.format(Locale.US, "%s-%s", locale.getLanguage(), locale.getCountry());
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public boolean isBusy() {
        return synthesizing || playing;
    }

    @Override
    public boolean isReady() {
        return initialized;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case SpeechSynthesizerEngineNative$ProgressListener.MESSAGE_ON_DONE:
                // MESSAGE_ON_DONE always carries an Integer, which is unboxed here.
                finishOrRetry((Integer) message.obj);
                break;
            case SpeechSynthesizerEngineNative$ProgressListener.MESSAGE_ON_START:
                onUtteranceStarted();
                break;
        }

        // Returning true marks every message as handled, including unknown what values.
        return true;
    }

    @Override
    public boolean isTextValid(String text) {
        if (text == null) {
            return false;
        }

        final int length = text.length();
        // Accepts 1 to 1000 characters; null or empty text gives false.
        return length > 0 && length <= 1000;
    }

    @Override
    public boolean supportsOffline() {
        return true;
    }

    @Override
    public boolean isLanguageSupported(String language) {
        // Needs a successful onInit; resolveLocale caches the answer for later calls and for
        // speak.
        return language != null && isReady() && resolveLocale(language) != null;
    }

    private void onPlaybackStarted() {
        playing = true;
        if (listener != null) {
            listener.onEnginePlaybackStarted(this);
        }
    }

    private void finishSpeaking(int errorCode) {
        // Returning when idle lets a late done or error message, arriving after stop or after the
        // utterance ended, pass without a second onEngineFinished.
        if (tts == null || !isBusy()) {
            return;
        }

        // Flags and text are cleared before tts.stop(), so any event the stop produces finds the
        // engine idle with nothing to retry.
        synthesizing = false;
        playing = false;

        utteranceText = null;

        tts.stop();

        currentLocale = null;
        if (listener != null) {
            listener.onEngineFinished(this, errorCode);
        }
    }

    private void speakLegacy(String text) {
        if (tts == null) {
            return;
        }

        //noinspection deprecation
        final HashMap<String, String> params = new HashMap<>();
        // The service reports progress only for utterances given an id, here passed in the params
        // map; the text doubles as the id.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
        //noinspection deprecation
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakWithUtteranceId(String text) {
        if (tts == null) {
            return;
        }

        // The text again serves as the utterance id; ProgressListener never reads ids back.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    private void speakInLanguage(String text, Locale locale) {
        if (tts == null) {
            return;
        }

        utteranceText = text;
        currentLocale = locale;

        try {
            // A thrown exception ends the utterance with code 2 before anything is queued.
            tts.setLanguage(locale);
        } catch (Exception ignored) {
            finishSpeaking(2);
            return;
        }

        // Below API 21 only the deprecated overload with a params map exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            speakLegacy(text);
        } else {
            speakWithUtteranceId(text);
        }
    }

    private void finishOrRetry(int errorCode) {
        // Success ends at once; an error ends only if no retry was started. Example: an error with
        // en_GB speaks again with en; if that fails too, the country is empty, the retry returns
        // false, and the error is reported.
        if (errorCode == 0 || !retryWithoutCountry()) {
            finishSpeaking(errorCode);
        }
    }

    private void onUtteranceStarted() {
        if (!synthesizing) {
            return;
        }
        // Clearing synthesizing means a later start event, such as one from a retry, doesn't call
        // onPlaybackStarted again.
        synthesizing = false;
        onPlaybackStarted();
    }

    private boolean retryWithoutCountry() {
        // No retry when finishSpeaking has already cleared the text or locale, or when the locale
        // has no country to drop.
        if (TextUtils.isEmpty(utteranceText) || currentLocale == null || TextUtils.isEmpty(currentLocale.getCountry())) {
            return false;
        }

        // The flags are left as they are, so the engine stays busy through the retry.
        speakInLanguage(utteranceText, new Locale(currentLocale.getLanguage()));
        return true;
    }

    private Locale resolveLocale(String language) {
        // containsKey rather than a null check, so cached nulls for unsupported languages are
        // returned without a new query.
        if (localeCache.containsKey(language)) {
            return localeCache.get(language);
        }

        final Locale result = findAvailableLocale(language);
        localeCache.put(language, result);
        return result;
    }

    private Locale findAvailableLocale(String language) {
        if (language == null || tts == null) {
            return null;
        }

        if (countryByLanguage.containsKey(language)) {
            final Locale locale = new Locale(language, countryByLanguage.get(language));
            // Only an exact LANG_COUNTRY_AVAILABLE counts; a higher result such as
            // LANG_COUNTRY_VAR_AVAILABLE falls through to the bare language.
            if (tts.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                return locale;
            }
        }

        final Locale locale = new Locale(language);
        // Falls back to the bare language, which must report LANG_AVAILABLE or better; otherwise
        // the language is unsupported.
        return tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE ? locale : null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static int mapErrorCode(int errorCode) {
        switch (errorCode) {
            case TextToSpeech.ERROR_NETWORK:
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                return 1;
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                return 3;
            case TextToSpeech.ERROR_SYNTHESIS:
            case TextToSpeech.ERROR_INVALID_REQUEST:
            case TextToSpeech.ERROR_SERVICE:
            case TextToSpeech.ERROR_OUTPUT:
            default:
                return 2;
        }
    }
}
