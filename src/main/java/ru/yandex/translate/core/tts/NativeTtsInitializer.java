/*
 * Owns the Android system TextToSpeech engine, which is created asynchronously. When onInit
 * reports success, the engine's locales are loaded and saved to the config, and a progress
 * listener is installed. Callers then call prepare, which stops any speech, stores the holder and
 * sets the matched language, followed by speak, which reads that stored holder. Results flow back
 * through the package-private error and completion listeners, which the nested progress listeners
 * read directly. Until initialization finishes, availability checks fall back to locales saved by
 * an earlier run.
 */
package ru.yandex.translate.core.tts;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.tts.interactors.INativeTtsLocaleMatcher;
import ru.yandex.translate.core.tts.interactors.INativeTtsLocalesResolver;
import ru.yandex.translate.core.tts.interactors.NativeTtsLocaleMatcher;
import ru.yandex.translate.core.tts.interactors.NativeTtsLocalesResolver;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

public class NativeTtsInitializer implements TextToSpeech.OnInitListener {

    /**
     * Package-private so the progress listeners can hand it to onCompletion. It is null after
     * destroyTts, which makes the speak and stop paths return early.
     */
    TextToSpeech tts;
    /**
     * Set only by a successful onInit; until then isAvailable answers from the persisted locale
     * list whenever a type is given.
     */
    private boolean initialized = false;
    private final Context context;
    private final NativeTtsInitializerListener listener;
    /**
     * Starts empty and is replaced only by loadLocales, so before initialization the matcher is
     * only ever given an empty list.
     */
    private List<Locale> locales;
    private final INativeTtsLocaleMatcher localeMatcher;
    private final INativeTtsLocalesResolver localesResolver;
    /**
     * Taken both while the engine is constructed and while onInit uses it, so onInit reads tts
     * only after createTts has assigned it.
     */
    private final Object lock;
    /**
     * Set by prepare and read by speak for its text and type, so prepare must run before speak.
     */
    private TtsHolder currentHolder;
    NativeTtsInitializer$OnErrorListener errorListener;
    NativeTtsInitializer$OnCompletionListener completionListener;

    /**
     * Static accessor that lets the Lollipop progress listener reach the private mapErrorCode.
     */
    static int toTtsErrorCode(NativeTtsInitializer initializer, int errorCode) {
        return initializer.mapErrorCode(errorCode);
    }

    NativeTtsInitializer(final Context context, final NativeTtsInitializerListener listener) {
        this.context = context;
        this.listener = listener;
        this.locales = new ArrayList<>();
        this.localeMatcher = new NativeTtsLocaleMatcher();
        this.localesResolver = new NativeTtsLocalesResolver();
        this.lock = new Object();
        createTts();
    }

    void setErrorListener(final NativeTtsInitializer$OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    void setCompletionListener(final NativeTtsInitializer$OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /**
     * Stops and shuts down the engine, then drops the reference so later calls see null.
     * Exceptions are logged rather than thrown, and a second call does nothing.
     */
    protected synchronized void destroyTts() {
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                tts = null;

                Log.message("TTS Destroyed");
            }
        } catch (Exception e) { Log.exception(e); }
    }

    /**
     * Check if offline tts engine has voice support for specified language
     * @param lang source language
     * @return if language supports voice
     */
    boolean isAvailable(final String lang, final TypeSoundTts type) {
        // Before initialization, a non-null type is answered from the locales that an earlier
        // loadLocales saved to the config. A null type falls through to the in-memory list.
        if (!initialized && type != null) {
            Log.d("TTS Engine is not created yet!!!");

            final TranslateConfig config = ConfigRepository.getInstance().getConfig();
            final List<Locale> locales = config.getTtsNativeLocales();

            return locales != null && localeMatcher.match(locales, lang) != null;
        }

        return localeMatcher.match(locales, lang) != null;
    }

    String getLocaleCode(final String lang) {
        final Locale locale = localeMatcher.match(locales, lang);
        // The match is formatted as language_country, e.g. language en with country US gives
        // en_US; no match gives null.
        return locale == null ? null : String.format("%s_%s", locale.getLanguage(), locale.getCountry());
    }

    protected void stopSpeaking() {
        try {
            if (tts == null) {
                return;
            }

            tts.stop();

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Returns -1 when the text is ready to be spoken, otherwise an error code
     */
    int prepare(final TtsHolder holder) {
        // Returns 3 when the engine is gone, before any holder state is touched.
        if (tts == null) {
            return 3;
        }

        // Preparing again the holder that is already speaking stops it and returns ready without
        // setting the language again.
        if (tts.isSpeaking()) {
            tts.stop();

            if (holder.equals(currentHolder)) {
                return -1;
            }
        }

        // Stopping here as well halts the engine even when it was not reported as speaking, before
        // the current holder is replaced.
        tts.stop();

        this.currentHolder = new TtsHolder(holder);

        // Returns 0 when no engine locale matches the holder's language.
        final Locale locale = localeMatcher.match(locales, holder.getLang());
        if (locale == null) {
            return 0;
        }

        // Only the language part is requested from the engine, so a matched en_US is set as plain
        // en.
        final Locale ltr = new Locale(locale.getLanguage());
        // With this default, an exception from setLanguage ends in the same 0 result as an
        // unsupported language.
        int res = TextToSpeech.LANG_NOT_SUPPORTED;

        try {
            res = tts.setLanguage(ltr);

        } catch (Exception e) {
            Log.e(e.getMessage());
            LoggerHelper.reportError(e);
        }

        if (res < 0) {
            Log.d(String.format("Current language %s is not supported!", holder.getLang()));
        }

        // Missing data or an unsupported language give 0. Every other setLanguage result, such as
        // LANG_AVAILABLE or the country levels, counts as ready (-1).
        return (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) ?
                0 : -1;
    }

    void speak() {
        Log.d("SPEAKING!!!");
        // The speak overload is chosen by API level; both branches read currentHolder, so prepare
        // must have stored it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            speakLollipop();
        } else {
            speakLegacy();
        }
    }

    private void speakLegacy() {
        if (tts == null) {
            return;
        }

        final HashMap<String, String> params = new HashMap<>();
        // The holder type's name serves as the utterance id that the progress listeners receive.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, currentHolder.getType().name());

        // AudioManager.STREAM_MUSIC
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));

        // QUEUE_FLUSH drops anything still queued, and an immediate ERROR result is reported as
        // code 3.
        if (tts.speak(currentHolder.getText(), TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.ERROR) {
            reportError();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakLollipop() {
        if (tts == null) {
            return;
        }

        final Bundle params = new Bundle();
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, currentHolder.getType().name());

        // AudioManager.STREAM_MUSIC
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);

        if (tts.speak(currentHolder.getText(), TextToSpeech.QUEUE_FLUSH, params, currentHolder.getType().name()) == TextToSpeech.ERROR) {
            reportError();
        }
    }

    /**
     * Code 3 is the same value that prepare returns when there is no engine.
     */
    private void reportError() {
        if (errorListener != null) {
            errorListener.onError(3);
        }
    }

    /**
     * Reports an utterance error with a code depending on connectivity
     */
    final void notifyError() {
        if (errorListener != null) {
            final int code = networkErrorCode();
            errorListener.onError(code);
        }
    }

    /**
     * Call TTS engine creation
     */
    private synchronized void createTts() {
        // Any earlier engine is shut down first, so this object holds at most one system engine.
        destroyTts();

        // need to lock for further tts initialization
        synchronized (lock) {
            tts = new TextToSpeech(context, this);
        }
    }

    void loadLocales() {
        // Replaces the in-memory list and saves it to the config, which is what isAvailable reads
        // before the next initialization completes.
        locales = localesResolver.resolveLocales(tts);

        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.setTtsNativeLocales(locales);
        ConfigRepository.getInstance().saveConfig(config);
    }


    // Implements TextToSpeech.OnInitListener.
    @Override
    public synchronized void onInit(final int status) {
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            synchronized (lock) {
                // tts is null here if destroyTts ran before this callback; nothing is then loaded
                // and initialized stays false.
                if (tts != null) {
                    // Locales are loaded before initialized is set and before onReady, so a caller
                    // reacting to onReady can already match languages.
                    loadLocales();
                    setListener();

                    this.initialized = true;

                    Log.d("Offline TTS Engine is created!");

                    if (listener != null) {
                        listener.onReady();
                    }
                }
            }
        } else {
            // On failure initialized stays false and no listener is told, so availability checks
            // keep using the persisted locales.
            Log.d("Error creating TTS engine!");
        }
    }

    private void setListener() {
        // Only the Lollipop listener also receives the engine's own error codes, which
        // mapErrorCode translates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setListenerLollipop();
        } else {
            setListenerLegacy();
        }
    }

    private void setListenerLegacy() {
        if (tts == null) {
            return;
        }

        tts.setOnUtteranceProgressListener(new NativeTtsInitializer$1(this));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setListenerLollipop() {
        if (tts == null) {
            return;
        }

        tts.setOnUtteranceProgressListener(new NativeTtsInitializer$2(this));
    }

    private int networkErrorCode() {
        final boolean isOnline = NetworkUtils.isOnline(context);
        return isOnline ? 3 : 6;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private int mapErrorCode(final int errorCode) {
        switch (errorCode) {
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                return 0;
            case TextToSpeech.ERROR_NETWORK:
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                return 6;
            default:

                return 3;
        }
    }

    public static int getTimeout() {
        return 1000;
    }

    /**
     * The longest text the system engine accepts in one speak call.
     */
    public static int getMaxTextLength() {
        return TextToSpeech.getMaxSpeechInputLength();
    }
}
