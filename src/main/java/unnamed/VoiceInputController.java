/*
 * Runs one speech-recognition session at a time and tells registered RequestListeners about errors
 * and finishing. start picks an engine through RecognizerConfig, builds either a SpeechKit online
 * recognizer or a NativeRecognizer, arms a main-thread timeout and starts recording. notifyError
 * reports a failed recognition to AppMetrica, notifies listeners and calls stop. stop tears the
 * recognizer down, clears pending timeouts and sends onFinish. The recognizer field acts as the
 * session-active flag, while sessionId and currentRequest carry the session's data between calls.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.voice_recognizer.LanguageDetailsCallback;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.translate.core.TranslateApp;

public final class VoiceInputController extends BaseListenerHost<RequestListener> implements LanguageDetailsCallback {
    /**
     * Built with code 9, which notifyError maps to listener reason 3.
     */
    public static final ru.yandex.speechkit.Error NO_SPEECH_ERROR = new ru.yandex.speechkit.Error(9, "No speech input.");
    public final TokenHolder settings;
    /**
     * Every timeout task is posted here, and both stop and scheduleTimeout remove all pending
     * messages from this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ElapsedTimer elapsedTimer = new ElapsedTimer(0);
    public final Holder recognizerListener;
    public final RecognizerConfig factory;
    public final VoiceSettings speechKitHolder;
    /**
     * Non-null exactly while a session is active; isListening, stop, notifyError and
     * reportRecognition all test it.
     */
    public Recognizer recognizer;
    public int sessionId;
    public RecognitionRequest currentRequest;

    public VoiceInputController(RecognizerConfig factory, TokenHolder settings, VoiceSettings speechKitHolder) {
        super();
        // The same holder, bound to this controller, is passed to every recognizer that start
        // builds.
        this.recognizerListener = new Holder(this);
        this.settings = settings;
        this.factory = factory;
        this.speechKitHolder = speechKitHolder;
        // After the factory's listener is replaced, the factory is handed through onCreate to a
        // PackageInfoCompatQPackageNameLong on API 33 and above, or below that to a Jwk built from
        // the factory's context and service config.
        factory.listener = new RecognizerCallback(this, (byte)21);
        (Build.VERSION.SDK_INT >= 33
                ? new PackageInfoCompatQPackageNameLong()
                : new Jwk(factory.context, factory.serviceConfig)).onCreate(factory);
        Language[] languages = {Language.ENGLISH, Language.RUSSIAN, RecognizerConfig.EXTRA_LANGUAGE, Language.TURKISH, Language.UKRAINIAN};
        // The map is cleared first, so it holds only the five languages above. A later language
        // whose code maps to the same key replaces an earlier one.
        factory.languages.clear();
        // Registers each language under its locale code, or under the alias known for that code
        for (int index = 0; index < languages.length; index++) {
            Language language = languages[index];
            // Replaces '_' with '-' to form a language tag and keeps only the language subtag;
            // e.g. a value shaped xx_YY gives the key xx.
            String code = Locale.forLanguageTag(language.getValue().replace('_', '-')).getLanguage();
            String alias = (String) RecognizerConfig.LANGUAGE_ALIASES.get(code);
            if (alias != null) {
                code = alias;
            }
            factory.languages.put(code, language);
        }
    }

    /**
     * Returns the same number for ordinals 1 to 4, and 0 for any other ordinal.
     */
    public static int toEngineType(int recognizerType) {
        switch (RecognizerEngineType.ordinal(recognizerType)) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            default: return 0;
        }
    }

    /** Registers a listener for this controller's sessions (the same as add). */
    public final void addListener(RequestListener listener) {
        add(listener);
    }

    /** Unregisters a listener added with addListener (the same as remove). */
    public final void removeListener(RequestListener listener) {
        remove(listener);
    }

    public final boolean isListening() {
        return this.recognizer != null;
    }

    public final boolean canRecognize(RecognitionRequest request) {
        // A request can be recognized unless the selected engine type is 1; start drops such
        // requests.
        EngineSelection engine = this.factory.selectEngine(request);
        return engine.engineType != 1;
    }

    /**
     * Sends an asr_recognize event for the current session, labelling recognizers of type 4 as
     * native. It does nothing when no request or recognizer is set, so it must run before stop
     * clears the recognizer.
     */
    public final void reportRecognition(String requestId, String text, long processingTimeMs, boolean failed) {
        if (this.currentRequest == null || this.recognizer == null) return;
        int sessionId = this.sessionId;
        String language = this.currentRequest.language;
        String engine = this.recognizer.getEngineType() == 4 ? "native" : "yandex";
        // The graph hands the controller the contribution reporter (the app component's kind 9) as its
        // token holder; the analytics session is that reporter's.
        TranslateAnalytics analytics = ((ContributionEventReporter)this.settings).session;
        String name = ClientIds.getClientIdName(sessionId);
        ArrayMap params = Analytics.newParams(analytics, 0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("lang", language);
        params.put("text", text);
        params.put("failed", failed ? "1" : "0");
        params.put("engine", engine);
        params.put("time_ms", processingTimeMs);
        // request_id is only added when present; notifyError passes null, empty text and failed
        // set to true.
        if (requestId != null) {
            params.put("request_id", requestId);
        }
        params.put("location", name);
        analytics.validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("asr_recognize", params);
    }

    /**
     * Ignored unless a session is active. Reports a failure timed by the elapsed timer, passes the
     * session id and the mapped reason to each listener, then ends the session.
     */
    public final void notifyError(ru.yandex.speechkit.Error error) {
        Recognizer recognizer = this.recognizer;
        if (recognizer == null) return;
        toEngineType(recognizer.getEngineType());
        // Maps SpeechKit error codes to the reason passed to listeners
        int reason;
        // E.g. NO_SPEECH_ERROR has code 9 and gives reason 3; codes other than 7, 8 and 9 give
        // reason 0.
        switch (error.getCode()) {
            case 7: {
                reason = 2;
                break;
            }
            case 8: {
                reason = 1;
                break;
            }
            case 9: {
                reason = 3;
                break;
            }
            default: {
                reason = 0;
            }
        }
        this.reportRecognition(null, "", this.elapsedTimer.elapsed(TimeUnit.MILLISECONDS), true);
        ArrayList listeners = (ArrayList) this.getListeners();
        int size = listeners.size();
        for (int index = 0; index < size; index++) {
            RequestListener listener = (RequestListener) listeners.get(index);
            this.elapsedTimer.elapsed(TimeUnit.MILLISECONDS);
            listener.onError(this.sessionId, reason);
        }
        // stop runs last so that listeners get onError before onFinish, and the recognizer is
        // still set while reportRecognition reads its engine type.
        this.stop();
    }

    @Override
    public final void onLanguagesReceived(List list) {
    }

    /**
     * Does nothing if a session is running or no engine suits the request; sessionId and
     * currentRequest then keep their old values.
     */
    public final void start(RecognitionRequest request, int recognitionSessionId) {
        if (this.isListening() || !this.canRecognize(request)) {
            return;
        }
        this.sessionId = recognitionSessionId;
        this.currentRequest = request;
        VoiceSettings holder = this.speechKitHolder;
        // SpeechKit is set up at most once for each VoiceSettings. The flag is set even when
        // initialisation throws, so a failed setup is never retried.
        if (!holder.initialized) {
            Context context = holder.context;
            String apiKey = holder.apiKey;
            SpeechKit kit = SpeechKit.getInstance();
            try {
                kit.initialize(context);
                kit.setUuid(apiKey);
            } catch (NativeLibraryException ignored) {
                // initialisation failures are ignored
            }
            holder.initialized = true;
        }
        RecognizerConfig recognizerFactory = this.factory;
        EngineSelection engineSelection = recognizerFactory.selectEngine(request);
        Language language = (Language)engineSelection.language;
        int engineType = engineSelection.engineType;
        Recognizer created;
        // Ordinal 1 builds a SpeechKit online recognizer tagged type 2, and ordinal 3 builds a
        // NativeRecognizer tagged type 4. Any other ordinal is reported and start returns with no
        // recognizer, although sessionId and currentRequest are already set.
        switch (RecognizerEngineType.ordinal(engineType)) {
            case 1: {
                OnlineModel model;
                String modelName = request.model;
                // Uses the named model when it is supported for this language. Otherwise English,
                // Russian, EXTRA_LANGUAGE and Turkish get DEFAULT_MODEL, and any other language,
                // Ukrainian included, gets GENERIC_MODEL.
                if (RecognizerConfig.isSupportedModel(language.getValue(), modelName)) {
                    model = (OnlineModel)RecognizerConfig.ONLINE_MODELS.get(modelName);
                    Objects.requireNonNull(model);
                } else if (!Language.ENGLISH.equals(language) && !Language.RUSSIAN.equals(language)
                        && !RecognizerConfig.EXTRA_LANGUAGE.equals(language) && !Language.TURKISH.equals(language)) {
                    model = RecognizerConfig.GENERIC_MODEL;
                } else {
                    model = RecognizerConfig.DEFAULT_MODEL;
                }
                ru.yandex.speechkit.OnlineRecognizerBuilder recognizerOptions = new ru.yandex.speechkit.OnlineRecognizerBuilder(language, model, this.recognizerListener);
                recognizerOptions.disableRecordingTimeout();
                recognizerOptions.disableCapitalization();
                // Voice activity detection stays on unless the request disables it, and
                // recognition finishes after the first utterance unless the request asks to keep
                // listening.
                recognizerOptions.setVadEnabled(!request.vadDisabled);
                recognizerOptions.disableStartingSilenceTimeout();
                recognizerOptions.setRequestMetadata(DefaultSettings.createDefaults().toString());
                recognizerOptions.disableWaitAfterFirstUtterance();
                recognizerOptions.setFinishAfterFirstUtterance(!request.keepListeningAfterFirst);
                recognizerOptions.enablePunctuation();
                ArrayMap defaults = SpeechParams.DEFAULTS;
                created = new Recognizer(recognizerOptions.build(), 2, recognizerFactory.context, true);
                break;
            }
            case 3: {
                created = new Recognizer(new NativeRecognizer(language.getValue(), recognizerFactory.context, this.recognizerListener, recognizerFactory.serviceConfig), 4, recognizerFactory.context, false);
                break;
            }
            default: {
                ErrorReporter.report("Unexpected recognizer type: ".concat(RecognizerEngineType.name(engineType)));
                return;
            }
        }
        // Stored before scheduling, because scheduleTimeout posts nothing while this field is
        // null.
        this.recognizer = created;
        this.scheduleTimeout(true);
        this.recognizer.startRecording();
    }

    /**
     * Ends the session: drops pending timeouts, then stops, cancels and destroys the recognizer,
     * clears the field and sends onFinish to each listener. It does nothing when no session is
     * active.
     */
    public final void stop() {
        if (this.recognizer == null) {
            return;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        this.recognizer.stopRecording();
        this.recognizer.cancel();
        this.recognizer.destroy();
        toEngineType(this.recognizer.getEngineType());
        // Cleared before the listeners run, so isListening is already false inside onFinish.
        this.recognizer = null;
        ArrayList listeners = (ArrayList) this.getListeners();
        int size = listeners.size();
        for (int index = 0; index < size; index++) {
            RequestListener listener = (RequestListener) listeners.get(index);
            this.elapsedTimer.elapsed(TimeUnit.MILLISECONDS);
            listener.onFinish(this.sessionId);
        }
    }

    /**
     * Replaces any pending timeout, posting nothing unless a recognizer exists and is running. The
     * initial call posts a kind 0 task; later calls post a kind 1 task after a fixed 5000 ms.
     */
    public final void scheduleTimeout(boolean initial) {
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.recognizer == null) {
            return;
        }
        if (!this.recognizer.isRunning()) {
            return;
        }
        if (initial) {
            RecognitionTimeoutTask task = new RecognitionTimeoutTask(this, (byte)0);
            RecognitionRequest request = this.currentRequest;
            Objects.requireNonNull(request);
            // E.g. a timeoutMs of 3000 waits 3000 ms, while 0 or a negative value waits 10000 ms.
            long delay = request.timeoutMs > 0L ? this.currentRequest.timeoutMs : 10000L;
            this.mainHandler.postDelayed(task, delay);
            return;
        }
        RecognitionTimeoutTask task = new RecognitionTimeoutTask(this, (byte)1);
        Objects.requireNonNull(this.currentRequest);
        this.mainHandler.postDelayed(task, 5000L);
    }
}
