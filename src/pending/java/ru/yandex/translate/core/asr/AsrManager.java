/*
 * Routes voice input between a SpeechKit engine and a native-service engine, both built up front
 * with the same VoiceListener and both reporting errors back to this manager. Each start picks one
 * engine as the current one, and cancel and stop go only to it, while availability, language and
 * recording queries combine both engines. Engine errors are translated once more before reaching
 * the outside error listener.
 */
package ru.yandex.translate.core.asr;

import android.content.Context;

import ru.yandex.common.core.asr.VoiceListener;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class AsrManager implements IAsrManager, onEngineErrorListener {

    public static class Builder {

        private final Context context;
        private VoiceListener voiceListener;
        private onErrorListener errorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVoiceListener(VoiceListener listener) {
            voiceListener = listener;
            return this;
        }

        public Builder setErrorListener(onErrorListener listener) {
            errorListener = listener;
            return this;
        }

        /**
         * The engines exist before the error listener is attached; a null listener makes
         * reportError drop every engine error.
         */
        public AsrManager build() {
            final AsrManager manager = new AsrManager(context, voiceListener);
            manager.setErrorListener(errorListener);
            return manager;
        }
    }

    private VoiceListener voiceListener;

    private final IAsrEngine speechkitEngine;
    private final IAsrEngine nativeEngine;

    private IAsrEngine currentEngine;
    private onErrorListener errorListener;

    private AsrManager(Context context, VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
        speechkitEngine = new YaSpeechkitRecognizer(context, voiceListener);
        speechkitEngine.setErrorListener(this);

        nativeEngine = new NativeServiceSpeechRecognizer(context, voiceListener);
        nativeEngine.setErrorListener(this);
    }

    private void setErrorListener(onErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void cancel() {
        // Before the first start there is no current engine, so cancel and stop do nothing and
        // isNativeEngine returns false.
        if (currentEngine != null) {
            currentEngine.cancel();
        }
    }

    @Override
    public void reportError(int error, boolean isEngineFatal) {
        if (errorListener == null || voiceListener == null) {
            return;
        }

        // a fatal engine error with code 1 is reported as 2 while the language is still supported
        final boolean useFallback = isEngineFatal && error == 1
                && isLanguageSupported(voiceListener.getLang().getCode());

        // The native engine reports every error as fatal and maps its code 4 to 1, so that case
        // arrives here as 2 when either engine supports the current language; SpeechKit errors are
        // non-fatal and pass through unchanged.
        errorListener.onError(useFallback ? 2 : error);
    }

    @Override
    public void start(String yaLang) {
        final TranslateConfig config = ConfigRepository.getInstance().getConfig();

        // SpeechKit wins only when the config prioritises it and it accepts the language, which
        // also needs a network connection; otherwise the native engine is used without checking
        // its own support. The argument steers only this choice, since each engine reads its
        // language from the VoiceListener.
        currentEngine = (config.isAsrSpeechkitPriority() && speechkitEngine.supportsLanguage(yaLang))
                ? speechkitEngine
                : nativeEngine;

        currentEngine.start();
    }

    @Override
    public void stop() {
        if (currentEngine != null) {
            currentEngine.stop();
        }
    }

    @Override
    public boolean isLanguageSupported(String yaLang) {
        return speechkitEngine.supportsLanguage(yaLang) || nativeEngine.supportsLanguage(yaLang);
    }

    @Override
    public boolean isRecording() {
        return speechkitEngine.isRecording() || nativeEngine.isRecording();
    }

    @Override
    public boolean isNativeEngine() {
        return currentEngine == nativeEngine;
    }

    @Override
    public boolean isAvailable() {
        return speechkitEngine.isAvailable() || nativeEngine.isAvailable();
    }
}
