/*
 * Drives two engines, the platform TextToSpeech engine and the SpeechKit engine, behind one
 * synthesizer. validate and speak pick one engine per request: SpeechKit for "ru" and "tr" when it
 * can take the data, otherwise the native engine when usable, otherwise SpeechKit. speak runs only
 * data that validates as 2. The current speech id and normalized data are kept in fields. When the
 * native engine finishes with an error, that data goes to SpeechKit if usable; otherwise the
 * result is logged and passed to listeners as onDone or onError.
 */
package ru.yandex.mt.speech_synthesizer;

import android.content.Context;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.android.utils.UriUtils;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.java8.Consumer;

public class YandexSpeechSynthesizer extends BaseListenerHost<SpeechSynthesizerListener>
        implements SpeechSynthesizer, SpeechSynthesizerEngine$SpeechSynthesizerEngineListener {
    /**
     * Languages for which SpeechKit is preferred whenever it is usable for the data.
     */
    private static final List<String> onlineLanguages = Lists.of("ru", "tr");

    private final SpeechSynthesizerEngine nativeEngine;
    private final SpeechSynthesizerEngine speechkitEngine;
    private final SpeechSynthesizerLogger logger;
    /**
     * speechId and pendingData describe the latest accepted request and are read by the engine
     * callbacks; they are not cleared when it finishes.
     */
    private int speechId;
    private SpeechData pendingData;

    public YandexSpeechSynthesizer(Context context, SpeechSynthesizerLogger logger) {
        this.logger = logger;

        nativeEngine = new SpeechSynthesizerEngineNative(context, this);
        // SpeechKit calls onEngineReady from its constructor, so that callback runs while
        // speechkitEngine is still unassigned.
        speechkitEngine = new SpeechSynthesizerEngineSpeechkit(this);
    }

    @Override
    public void speak(SpeechData data, int speechId) {
        // Only one utterance across both engines: a busy synthesizer, or any validate result other
        // than 2, drops the call without notice.
        if (isSpeaking() || validate(data) != 2) {
            return;
        }

        this.speechId = speechId;
        // Normalized once here, so the chosen engine and any later SpeechKit fallback get the same
        // text; speed and offline flag are kept.
        pendingData = new SpeechData(
                StringUtils.normalizeWhitespace(data.getText()),
                data.getLanguage(),
                data.getSpeed(),
                data.isOffline()
        );

        if (isNativeEngineSuitable(pendingData)) {
            nativeEngine.speak(pendingData);
        } else {
            speechkitEngine.speak(pendingData);
        }
    }

    @Override
    public void destroy() {
        // stop runs first, so an utterance in progress ends with onEngineFinished(0) before the
        // engines shut down.
        stop();
        clear();
        nativeEngine.shutdown();
        speechkitEngine.shutdown();
    }

    @Override
    public void stop() {
        // Both engines are stopped; only a busy one reports, with code 0, which listeners receive
        // as onDone.
        nativeEngine.stop();
        speechkitEngine.stop();
    }

    @Override
    public boolean isSpeaking() {
        return nativeEngine.isBusy() || speechkitEngine.isBusy();
    }

    // 0: empty input, 1: nothing to speak, 2: ready, 3: unsupported language,
    // 4: text length out of range, 5: offline not supported
    @Override
    public int validate(SpeechData data) {
        final String language = data.getLanguage();
        final String text = StringUtils.normalizeWhitespace(data.getText());
        // A null or empty language or normalized text gives 0 before any engine is consulted.
        if (StringUtils.isNullOrEmpty(language) || StringUtils.isNullOrEmpty(text)) {
            return 0;
        }

        // The same choice speak makes: SpeechKit for "ru" or "tr" when usable, else native when
        // usable, else SpeechKit, whose checks then give the code. Example: "de" offline with the
        // native engine not ready picks SpeechKit and gives 3.
        final SpeechSynthesizerEngine engine = isNativeEngineSuitable(data) ? nativeEngine : speechkitEngine;

        if (engine.isLanguageSupported(language)) {
            if (!engine.isTextValid(text)) {
                return 4;
            }
        } else {
            return 3;
        }

        if (data.isOffline() && !engine.supportsOffline()) {
            return 5;
        }

        // Checked last, so 1 means the chosen engine would accept the data but isSpeakable rejects
        // the text.
        if (!isSpeakable(text)) {
            return 1;
        }

        return 2;
    }

    @Override
    public void onEngineReady(SpeechSynthesizerEngine engine) {
        // Forwarded for either engine, with no indication of which engine became ready.
        Lists.forEach(getListeners(), (Consumer<SpeechSynthesizerListener>) SpeechSynthesizerListener::onEngineReady);
    }

    @Override
    public void onEngineSpeakStarted(SpeechSynthesizerEngine engine) {
        // Tagged with the stored speechId; a SpeechKit fallback sends this event a second time for
        // the same id.
        Lists.forEach(getListeners(), listener -> {
            listener.onSpeakStarted(speechId);
        });
    }

    @Override
    public void onEnginePlaybackStarted(SpeechSynthesizerEngine engine) {
    }

    @Override
    public void onEngineFinished(SpeechSynthesizerEngine engine, int errorCode) {
        final boolean error = errorCode != 0;
        // A native failure with SpeechKit usable for the same data is retried there instead of
        // being reported, after the native engine's own retry without country. SpeechKit's result
        // then arrives as a SpeechKit finish, so no second fallback occurs.
        if (error && pendingData != null
                && engine instanceof SpeechSynthesizerEngineNative
                && isEngineUsable(speechkitEngine, pendingData)) {
            speechkitEngine.speak(pendingData);
            return;
        }

        logResult(error, engine);

        final List<SpeechSynthesizerListener> listeners = getListeners();
        // Code 0 is success, including an utterance ended by stop.
        if (!error) {
            Lists.forEach(listeners, listener -> {
                listener.onDone(speechId);
            });
        } else {
            final int resultCode = toResultCode(errorCode);
            Lists.forEach(listeners, listener -> {
                listener.onError(speechId, resultCode);
            });
        }
    }

    private void logResult(boolean error, SpeechSynthesizerEngine engine) {
        if (pendingData == null) {
            return;
        }

        final String engineName = engine.getEngineName();
        // The engine name, such as "ru-RU" from the native engine, is logged in place of the
        // language code when available.
        final String language = (engineName == null) ? pendingData.getLanguage() : engineName;
        // Speeds below 1.0 count as slow; for example, 0.8 is logged as slow.
        final boolean isSlow = pendingData.getSpeed() < 1.f;

        logger.log(speechId, language, pendingData.getText(), isSlow, error, engine instanceof SpeechSynthesizerEngineNative);
    }

    private boolean isNativeEngineSuitable(SpeechData data) {
        // SpeechKit wins for "ru" or "tr" when usable; for example, "ru" text of 600 characters
        // exceeds its 500 limit, so the native engine is tried instead.
        if (onlineLanguages.contains(data.getLanguage()) && isEngineUsable(speechkitEngine, data)) {
            return false;
        }

        return isEngineUsable(nativeEngine, data);
    }

    private static boolean isSpeakable(String text) {
        return StringUtils.containsLetterOrDigit(text) && !UriUtils.isUrl(text) && !UriUtils.isEmail(text);
    }

    private static boolean isEngineUsable(SpeechSynthesizerEngine engine, SpeechData data) {
        // Usable means ready, text within the engine's length limit, language supported, and
        // offline support when the data asks for it.
        return engine.isReady()
                && engine.isTextValid(data.getText())
                && engine.isLanguageSupported(data.getLanguage())
                && (!data.isOffline() || engine.supportsOffline());
    }

    /**
     * Engine codes collapse to two values for listeners: 1 stays 1 and every other code becomes 0,
     * so the native missing-data code 3 arrives as 0.
     */
    private static int toResultCode(int errorCode) {
        switch (errorCode) {
            case 1:
                return 1;
            default:
                return 0;
        }
    }
}
