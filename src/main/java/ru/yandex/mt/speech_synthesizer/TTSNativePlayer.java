/*
 * Speaks text through the platform TextToSpeech engine, one utterance at a time. The engine
 * initializes asynchronously: onInit marks the player ready, attaches the progress listener and
 * registers for data-installed broadcasts. speak resolves the code to an available Locale, cached
 * per code. Engine callbacks are posted through a Handler back to this object and move the state
 * from requested to playing to finished. A failure in a country-specific locale is retried once
 * with the plain language.
 */
package ru.yandex.mt.speech_synthesizer;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TTSNativePlayer extends TTSPlayer implements Handler.Callback, TextToSpeech.OnInitListener,
        SpeechEngineBroadcastReceiver.DataInstalledListener {

    private final TextToSpeech tts;
    private final ProgressListener progressListener;
    private final Context context;
    /**
     * Maps a code to its resolved Locale, null included, so the engine is asked once per code
     * until onDataInstalled.
     */
    private final Map<String, Locale> localeCache = new HashMap<>();

    /**
     * requested means speak was accepted but the engine has not reported start, and playing means
     * it has; either one counts as busy. ready becomes true only after a successful onInit.
     */
    private boolean requested, playing, ready;
    private BroadcastReceiver receiver;
    /**
     * Text and locale of the current utterance, kept so a failure can be retried with the language
     * alone.
     */
    private Locale pendingLocale;
    private String pendingText;

    /**
     * Country tried first for each listed language code; for example, "en" tries en_GB before
     * plain en.
     */
    private static final Map<String, String> localeCountries;

    static {
        Map<String, String> l = new HashMap<>();
        l.put("de", "DE");
        l.put("en", "GB");
        l.put("es", "ES");
        l.put("fr", "FR");
        l.put("it", "IT");
        l.put("nl", "NL");
        l.put("pt", "PT");
        l.put("ru", "RU");
        l.put("zh", "CN");
        localeCountries = Collections.unmodifiableMap(l);
    }

    public TTSNativePlayer(final Context context, final TTSListener listener) {
        super(listener);
        this.context = context;
        // The engine reports initialization later through onInit. Until then isReady is false and
        // speak does nothing.
        tts = new TextToSpeech(context, this);
        // The Handler is bound to the constructing thread's Looper, so progress events are handled
        // on that thread.
        progressListener = new ProgressListener(new Handler(this));
    }

    @Override
    public void stopPlayback() {
        finish(Errors.SUCCESS);
    }

    @Override
    public void speak(final SpeechData data) {
        String language = data.getLanguage();
        // isLanguageSupported also fails before onInit succeeds, so early requests are dropped.
        if (isSpeaking() || !isLanguageSupported(language)) {
            return;
        }
        requested = true;
        if (listener != null) {
            listener.onRequested(this);
        }

        tts.setSpeechRate(data.getSpeed());
        speakInLocale(data.getText(), getLocale(language));
    }

    @Override
    public void release() {
        stopPlayback();
        // stopPlayback runs first, so an active utterance still reports SUCCESS to the listener
        // before the listener is dropped.
        listener = null;
        ready = false;
        tts.setOnUtteranceProgressListener(null);
        tts.shutdown();

        // Removes queued messages and clears the handler, so engine callbacks after shutdown are
        // discarded.
        progressListener.detach();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDataInstalled() {
        // Newly installed voice data can change what is available, so every cached Locale, cached
        // nulls included, is resolved again.
        localeCache.clear();
    }

    @Override
    public void onInit(final int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        ready = true;
        tts.setOnUtteranceProgressListener(progressListener);
        receiver = SpeechEngineBroadcastReceiver.register(context, this);
        if (listener != null) {
            listener.onReady(this);
        }
    }

    @Override
    public String toString() {
        if (!isReady()) {
            return null;
        }
        return getLanguage() + "; " + tts.getDefaultEngine();
    }

    @Override
    public String getLanguage() {
        try {
            final Locale language;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                language = tts.getVoice().getLocale();
            } else {
                language = tts.getLanguage();
            }
            // Example: an engine set to en_GB yields "en-GB". Any exception while reading the
            // locale, including one from a null voice or locale, yields null.
            return String.format(Locale.US, "%s-%s", language.getLanguage(), language.getCountry());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isSpeaking() {
        return requested || playing;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case ProgressListener.MSG_DONE: {
                final int code = (Integer) msg.obj;
                retryOrFinish(code);
                break;
            }
            case ProgressListener.MSG_START: {
                onUtteranceStarted();
                break;
            }
        }
        return true;
    }

    @Override
    public boolean isTextValid(final String text) {
        if (text == null) {
            return false;
        }
        final int length = text.length();
        return length > 0 && length <= 1000;
    }

    @Override
    public boolean isLanguageSupported(final String language) {
        return language != null && isReady() && getLocale(language) != null;
    }

    @Override
    public boolean isNativeEngine() {
        return true;
    }

    private void markPlaying() {
        playing = true;
        if (listener != null) {
            listener.onStarted(this);
        }
    }

    private void finish(final int code) {
        // Guarded so that a second stop or a late done event reports nothing more.
        if (!isSpeaking()) {
            return;
        }
        requested = false;
        playing = false;
        pendingText = null;
        tts.stop();
        pendingLocale = null;

        if (listener != null) {
            listener.onError(this, code);
        }
    }

    private void speakLegacy(final String text) {
        final HashMap<String, String> params = new HashMap<>();
        // The text doubles as the utterance id; the progress listener ignores the id.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
        //noinspection deprecation
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakModern(final String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    private void speakInLocale(final String text, final Locale locale) {
        // Saved before setLanguage so that a retry can replay them.
        pendingText = text;
        pendingLocale = locale;

        try {
            tts.setLanguage(locale);
        } catch (final Exception e) {
            // An engine that throws on setLanguage ends the utterance with SPEECH_ERROR.
            finish(Errors.SPEECH_ERROR);
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            speakLegacy(text);
        } else {
            speakModern(text);
        }
    }

    private void retryOrFinish(final int code) {
        // Example: en_GB fails, so the text is spoken again in plain en. If that fails too, its
        // empty country blocks a further retry and the error is reported.
        if (code == Errors.SUCCESS || !retryWithLanguageOnly()) {
            finish(code);
        }
    }

    private void onUtteranceStarted() {
        // Only a start that arrives while requested is set counts; a start arriving while already
        // playing does not call onStarted again.
        if (!requested) {
            return;
        }
        requested = false;
        markPlaying();
    }

    private boolean retryWithLanguageOnly() {
        if (TextUtils.isEmpty(pendingText) || pendingLocale == null || TextUtils.isEmpty(pendingLocale.getCountry())) {
            return false;
        }
        speakInLocale(pendingText, new Locale(pendingLocale.getLanguage()));
        return true;
    }

    private Locale getLocale(final String language) {
        // containsKey tells a cached null, meaning no voice for the code, apart from a code never
        // looked up.
        if (localeCache.containsKey(language)) {
            return localeCache.get(language);
        }
        final Locale locale = resolveLocale(language);
        localeCache.put(language, locale);
        return locale;
    }

    /**
     * The country variant needs LANG_COUNTRY_AVAILABLE. The plain locale is accepted when the
     * result is LANG_AVAILABLE or better.
     */
    private Locale resolveLocale(final String language) {
        if (language == null) {
            return null;
        }
        if (localeCountries.containsKey(language)) {
            // Example: "fr" first tries fr_FR. If that is only LANG_AVAILABLE, it falls through
            // and plain fr is accepted. A code not in the table, such as "ja", goes straight to
            // the plain locale.
            Locale locale = new Locale(language, localeCountries.get(language));
            if (tts.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                return locale;
            }
        }
        Locale locale = new Locale(language);
        if (tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
            return locale;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int mapErrorCode(final int code) {
        switch (code) {
            case TextToSpeech.ERROR_NETWORK:
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                return Errors.SPEECH_NETWORK_ERROR;
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                return Errors.SPEECH_UNSUPPORTED_LANGUAGE;
            default: {
                return Errors.SPEECH_ERROR;
            }
        }
    }

    /*package*/ static class ProgressListener extends UtteranceProgressListener {

        static final int MSG_DONE = 0;
        static final int MSG_START = 1;

        /**
         * Volatile because detach runs on the owner thread while the engine calls back on its own
         * threads.
         */
        private volatile Handler handler;

        public ProgressListener(final Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onDone(String utteranceId) {
            post(MSG_DONE, TTSPlayer.Errors.SUCCESS);
        }

        @Override
        @Deprecated
        public void onError(String utteranceId) {
            // The legacy error callback carries no code, so it reports SPEECH_ERROR.
            post(MSG_DONE, TTSPlayer.Errors.SPEECH_ERROR);
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            post(MSG_DONE, TTSNativePlayer.mapErrorCode(errorCode));
        }

        @Override
        public void onStart(String utteranceId) {
            post(MSG_START, null);
        }

        public void detach() {
            if (handler == null) {
                return;
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        private void post(final int what, final Object obj) {
            // Read once into a local so that a detach between the check and the send cannot cause
            // a null dereference.
            final Handler h = handler;
            if (h == null) {
                return;
            }
            h.obtainMessage(what, obj).sendToTarget();
        }
    }
}
