/*
 * Runs recognition through an Android service: start builds a start intent from this object and
 * starts the service, while cancel and stop both send a stop intent. Listener callbacks forward
 * results and listening-state changes to the shared VoiceListener and supply it the phrase and
 * language; errors also stop the service and go to the engine error listener as fatal. Language
 * support comes from the config's native language list and the platform's recognizer availability.
 */
package ru.yandex.translate.core.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.SpeechRecognizer;

import ru.yandex.common.core.asr.VoiceListener;
import ru.yandex.common.core.asr.VoiceRecognitionListener;
import ru.yandex.common.core.asr.VoiceRecognitionService;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

/**
 * Распознавание на нативном SpeechRecognizer c использованием нашего сервиса.
 */
class NativeServiceSpeechRecognizer implements VoiceRecognitionListener, IAsrEngine {

    private onEngineErrorListener errorListener;
    private final Context context;
    private final VoiceListener voiceListener;

    /**
     * Changed only by the listening-state callback, so it stays false until listening is reported
     * as started.
     */
    private boolean isListening;

    NativeServiceSpeechRecognizer(Context context, VoiceListener voiceListener) {
        this.context = context;
        this.voiceListener = voiceListener;
    }

    @Override
    public String getPhrase() {
        return voiceListener.getPhrase();
    }

    @Override
    public void onError(int error) {
        Log.e("NATIVE_SPEECH_RECOGNIZER", "Error " + error);
        // The service is stopped before the error is passed on, so the manager is notified about
        // an already cancelled engine.
        cancel();
        if (errorListener != null) {
            errorListener.reportError(mapErrorCode(error), true);
        }
    }

    @Override
    public void onResult(String result, boolean isFinal) {
        Log.e("NATIVE_SPEECH_RECOGNIZER", "Result " + result);
        if (voiceListener != null) {
            voiceListener.onResult(result, isFinal);
        }
    }

    @Override
    public void setErrorListener(onEngineErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void onListeningStateChanged(boolean isReadyStarted) {
        isListening = isReadyStarted;
        if (voiceListener != null) {
            voiceListener.onListeningStateChanged(isReadyStarted);
        }
    }

    @Override
    public boolean supportsLanguage(String yaLang) {
        return isAvailable() && hasLanguage(yaLang);
    }

    @Override
    public String getLanguage() {
        return findLanguage(voiceListener.getLang().getCode());
    }

    @Override
    public void start() {
        startRecognitionService(VoiceRecognitionService.createStartIntent(context, this));
    }

    @Override
    public void cancel() {
        final Intent intent = VoiceRecognitionService.createStopIntent(context);
        context.stopService(intent);
    }

    @Override
    public void stop() {
        cancel();
    }

    @Override
    public boolean isRecording() {
        return isListening;
    }

    @Override
    public boolean isAvailable() {
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    private void startRecognitionService(Intent intent) {
        // From Android O the platform restricts starting services from the background, so
        // startForegroundService is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }

    /**
     * Worked cases: native 1 or 2 become 6, 4 becomes 1, 0 stays 0, and any other code such as 3
     * or 7 becomes 3.
     */
    private int mapErrorCode(int nativeErrorCode) {
        switch (nativeErrorCode) {
            case 0:
                return 0;
            case 1:
            case 2:
                return 6;
            case 4:
                return 1;
            default:
                break;
        }

        return 3;
    }

    private boolean hasLanguage(String yaLang) {
        return findLanguage(yaLang) != null;
    }

    private String findLanguage(String yaLang) {
        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // An empty list means no language matches; otherwise an entry matches when it contains the
        // code as a substring, so an entry like "en-US" matches "en", and the requested code, not
        // the entry, is returned.
        if (!ArrUtils.isEmpty(config.getAsrNativeLangs())) {
            for (String lang : config.getAsrNativeLangs()) {
                if (lang.contains(yaLang)) {
                    return yaLang;
                }
            }
        }
        return null;
    }
}
