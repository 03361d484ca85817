/*
 * Runs one speech recognition session at a time and relays its events, tagged with the caller's
 * recognizerId, to the registered VoiceRecognizerListeners. Each session uses either the SpeechKit
 * online recognizer or the device's native recognizer, chosen per language. Supported languages
 * are kept in two maps: the SpeechKit list is read in the constructor and the device list arrives
 * through onLanguagesReceived. Because resolveLangConfig consults both maps, canStart and start
 * depend on what has arrived so far. start creates the recognizer and arms a five-second timeout;
 * non-empty partial results re-arm a five-second stop, and an error, completion or stop tears the
 * session down. The recognizer field is the shared state that marks a session as active.
 */
package ru.yandex.mt.voice_recognizer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.collections.Maps;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.text.LocaleUtils;
import ru.yandex.speechkit.DefaultEarconsBundle;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.LibraryInitializationException;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.util.AudioHelper;

public class YandexVoiceRecognizer extends BaseListenerHost<VoiceRecognizerListener>
        implements LanguageDetailsCallback, VoiceRecognizer {

    /**
     * Code 9 is what toErrorCode turns into 3, so a timeout reaches listeners as error code 3.
     */
    private static final Error NO_SPEECH_ERROR = new Error(9, "No speech input.");

    private static final OnlineModel FREEFORM_MODEL = new OnlineModel("freeform");
    private static final OnlineModel GENERAL_DIALOG_MODEL = new OnlineModel("dialogeneral");

    /**
     * Folds alternative language codes onto one key before lookups: iw becomes he, and both cmn
     * and yue become zh; codes not listed pass through unchanged.
     */
    private static final Map<String, String> LANGUAGE_ALIASES = Collections.unmodifiableMap(
            Maps.of("ji", "yi", "in", "id", "iw", "he", "cmn", "zh", "yue", "zh"));

    /**
     * Preferred country per language code; fillUserLanguages lets a device locale with this
     * country replace an earlier entry for the same language.
     */
    private static final Map<String, String> COUNTRY_CODES = Collections.unmodifiableMap(
            Maps.of("ar", "AE", "de", "DE", "en", "US", "es", "ES", "fr", "FR",
                    "it", "IT", "pt", "PT", "ta", "IN", "zh", "CN"));

    private final Context context;
    private final VoiceRecognizerLogger logger;
    private final Handler handler = new Handler();
    /**
     * Device-supported languages keyed by mapped language code, used for the offline path.
     */
    private final Map<String, Language> userLanguages;
    /**
     * SpeechKit languages keyed by mapped language code, used for the online path.
     */
    private final Map<String, Language> sdkLanguages;
    private final AudioHelper audioHelper = AudioHelper.getInstance();
    private final RecognizerListener recognizerListener = new YandexVoiceRecognizer$RecognizerListenerImpl(this);

    private boolean languagesLoaded;
    /**
     * Id passed by the latest start and attached to every listener notification; it is kept after
     * stop.
     */
    private int recognizerId;
    private VoiceConfiguration configuration;
    private Recognizer recognizer;
    /**
     * True only for online sessions; start sets it and it stays until the next start.
     */
    private boolean soundsEnabled;

    public YandexVoiceRecognizer(Context context, String apiKey, String uuid, VoiceRecognizerLogger logger) {
        this.logger = logger;

        this.context = context.getApplicationContext();

        final SpeechKit speechKit = SpeechKit.getInstance();
        // An initialization failure is swallowed, so construction carries on to the language
        // setup.
        try {
            speechKit.init(context, apiKey);
            speechKit.setUuid(uuid);
        } catch (LibraryInitializationException ignored) {
        }

        userLanguages = new HashMap<>();
        sdkLanguages = new HashMap<>();
        NativeRecognizer.requestSupportedLanguages(context, this);
        fillSdkLanguages(OnlineRecognizer.getSKRecognitionLanguages());
    }

    @Override
    public boolean canStart(VoiceConfiguration configuration) {
        return resolveLangConfig(configuration).language != null;
    }

    @Override
    public void start(VoiceConfiguration configuration, int recognizerId) {
        final YandexVoiceRecognizer$LangConfig config = resolveLangConfig(configuration);
        // A second start while a recognizer exists is ignored, as is a language that neither map
        // resolves.
        if (isReady() || config.language == null) {
            return;
        }

        this.recognizerId = recognizerId;
        this.configuration = configuration;

        soundsEnabled = !config.offlineMode;

        recognizer = createRecognizer(config.language, configuration, config.offlineMode);

        // If no non-empty partial result arrives within five seconds, onRecognitionTimeout reports
        // the no-speech error.
        handler.postDelayed(() -> onRecognitionTimeout(), 5000);

        recognizer.startRecording();
    }

    @Override
    public void stop() {
        if (recognizer == null) {
            return;
        }

        // Clears every pending callback on this handler, so neither the timeout nor a delayed stop
        // fires after teardown.
        handler.removeCallbacksAndMessages(null);

        playEarcon(false);

        recognizer.cancel();
        recognizer.destroy();
        // Nulling the field makes repeated stop calls no-ops and lets isReady report false, so
        // start can run again.
        recognizer = null;

        Lists.forEach(getListeners(), listener -> {
            notifyRecognitionCancelled(listener);
        });
    }

    private void notifyRecognitionCancelled(VoiceRecognizerListener listener) {
        listener.onStatus(recognizerId);
    }

    void onRecordingBegan(Recognizer recognizer) {
        playEarcon(true);

        Lists.forEach(getListeners(), listener -> {
            notifyRecordingDone(listener);
        });
    }

    private void notifyRecordingDone(VoiceRecognizerListener listener) {
        listener.onStateChanged(recognizerId);
    }

    void onRecordingDone(Recognizer recognizer) {
        // The online recognizer still delivers its final result; onRecognitionDone stops it.
        if (recognizer instanceof NativeRecognizer) {
            stop();
        }
    }

    void onPowerUpdated(Recognizer recognizer, float power) {
        Lists.forEach(getListeners(), listener -> {
            notifyPowerUpdated(power, listener);
        });
    }

    private void notifyPowerUpdated(float power, VoiceRecognizerListener listener) {
        listener.onPowerUpdated(recognizerId, power);
    }

    void onPartialResults(Recognizer recognizer, Recognition recognition, boolean endOfUtterance) {
        final String text = recognition.getBestResultText();
        // Empty or null best text is ignored entirely and leaves the current timeout armed.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        handler.removeCallbacksAndMessages(null);

        Lists.forEach(getListeners(), listener -> {
            notifyPartialResults(text, endOfUtterance, listener);
        });

        if (endOfUtterance) {
            logResult(text, false);
        }

        // Each new result moves the session end to five seconds after the latest text, replacing
        // the start timeout removed above.
        handler.postDelayed(this::stop, 5000);
    }

    private void notifyPartialResults(String text, boolean endOfUtterance, VoiceRecognizerListener listener) {
        listener.onTextResult(recognizerId, text, endOfUtterance);
    }

    final void onRecognitionDone(Recognizer recognizer) {
        stop();
    }

    void onRecognizerError(Recognizer recognizer, Error error) {
        // Logged before stop because logResult needs the recognizer still set to record whether it
        // was native.
        logResult("", true);

        Lists.forEach(getListeners(), listener -> {
            notifyRecognizerError(error, listener);
        });

        stop();
    }

    private void notifyRecognizerError(Error error, VoiceRecognizerListener listener) {
        listener.onErrorCode(recognizerId, toErrorCode(error));
    }

    private void logResult(String text, boolean is503) {
        // Logs nothing when no session is active or no start has happened yet.
        if (configuration != null && recognizer != null) {
            logger.logRecognition(recognizerId, configuration.language, text, is503,
                    recognizer instanceof NativeRecognizer);
        }
    }

    private void playEarcon(boolean on) {
        if (!soundsEnabled) {
            return;
        }

        audioHelper.playSound(on ?
                DefaultEarconsBundle.getStartEarcon() :
                DefaultEarconsBundle.getCancelEarcon());
    }

    private void onRecognitionTimeout() {
        // Read into a local so that a session already stopped is not reported as an error.
        final Recognizer r = recognizer;
        if (r == null) {
            return;
        }

        onRecognizerError(r, NO_SPEECH_ERROR);
    }

    @Override
    public void onLanguagesReceived(List<String> languages) {
        languagesLoaded = true;
        // A null list empties the device languages, so later sessions fall back to SpeechKit
        // languages.
        if (languages == null) {
            userLanguages.clear();
        } else {
            fillUserLanguages(languages);
        }

        Lists.forEach(getListeners(), VoiceRecognizerListener::onRecognitionFinished);
    }

    @Override
    public void destroy() {
        // stop runs first, so an active session is cancelled and its listeners are notified.
        stop();
        clear();
    }

    @Override
    public boolean isRecording() {
        return this.languagesLoaded;
    }

    @Override
    public boolean isReady() {
        return recognizer != null;
    }

    private void fillUserLanguages(List<String> languages) {
        userLanguages.clear();
        for (String language : languages) {
            final Locale locale = LocaleUtils.toLocale(language);
            final String langCode = mapLanguageCode(locale.getLanguage());
            // Among duplicates of one mapped code the first locale wins unless a later one has the
            // preferred country: en-GB then en-US stores en-US, while en-US then en-GB keeps
            // en-US.
            if (userLanguages.get(langCode) == null ||
                    isCountryMatch(langCode, locale.getCountry())) {
                userLanguages.put(langCode, new Language(language));
            }
        }
    }

    private void fillSdkLanguages(Language[] languages) {
        sdkLanguages.clear();
        for (Language language : languages) {
            final Locale locale = LocaleUtils.toLocale(language.getValue());
            // Later SDK entries that map to the same code overwrite earlier ones, with no country
            // preference.
            sdkLanguages.put(mapLanguageCode(locale.getLanguage()), language);
        }
    }

    private YandexVoiceRecognizer$LangConfig resolveLangConfig(VoiceConfiguration configuration) {
        // The code is looked up exactly as given, so callers must pass the mapped form, such as he
        // rather than iw.
        final String langCode = configuration.language;

        final Language userLanguage = userLanguages.get(langCode);
        final Language sdkLanguage = sdkLanguages.get(langCode);

        // Russian from SpeechKit goes online unless offline is preferred; for example, ru with
        // preferOffline false yields online Russian even when the device also supports ru.
        if (Language.RUSSIAN.equals(sdkLanguage) && !configuration.preferOffline) {
            return new YandexVoiceRecognizer$LangConfig(sdkLanguage, /*offlineMode*/false);
        }

        // Otherwise a device language wins whenever the native recognizer is available on this
        // device.
        if (userLanguage != null && NativeRecognizer.isAvailable(context)) {
            return new YandexVoiceRecognizer$LangConfig(userLanguage, /*offlineMode*/true);
        }

        // The fallback may carry a null language, which canStart reports as false and start
        // refuses.
        return new YandexVoiceRecognizer$LangConfig(sdkLanguage, /*offlineMode*/false);
    }

    /**
     * Maps SpeechKit error codes to listener codes: 7 to 2, 8 to 1, 9 to 3 and any other code to
     * 0.
     */
    private static int toErrorCode(Error e) {
        switch (e.getCode()) {
            case 7:
                return 2;
            case 8:
                return 1;
            case 9:
                return 3;
            default:
                return 0;
        }
    }

    private Recognizer createRecognizer(Language language,
                                        VoiceConfiguration configuration, boolean offlineMode) {
        if (offlineMode) {
            return new NativeRecognizer(language.getValue(), context, recognizerListener);
        } else {
            final OnlineModel model = modelFor(language);
            final OnlineRecognizer.Builder b = new OnlineRecognizer.Builder(
                    language, model, recognizerListener);
            // Manual and automatic punctuation are set as opposites, so exactly one is on;
            // continuous configurations keep listening after the first utterance.
            return b.setEnableManualPunctuation(configuration.manualPunctuation)
                    .setEnablePunctuation(!configuration.manualPunctuation)
                    .setDisableAntimat(configuration.disableAntimat)
                    .setRecordingTimeout(0, TimeUnit.MILLISECONDS)
                    .setStartingSilenceTimeout(0, TimeUnit.MILLISECONDS)
                    .setFinishAfterFirstUtterance(!configuration.continuous)
                    .build();
        }
    }

    private static String mapLanguageCode(String langCode) {
        String code = LANGUAGE_ALIASES.get(langCode);
        return code != null ? code : langCode;
    }

    private static boolean isCountryMatch(String langCode, String countryCode) {
        return TextUtils.equals(countryCode, COUNTRY_CODES.get(langCode));
    }

    private static OnlineModel modelFor(Language language) {
        // Russian and Turkish use the dialog model; every other language uses the freeform model.
        return Language.RUSSIAN.equals(language) || Language.TURKISH.equals(language) ?
                GENERAL_DIALOG_MODEL : FREEFORM_MODEL;
    }
}
