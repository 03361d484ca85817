/*
 * Drives an online SpeechKit recognizer for four fixed languages, building a fresh recognizer on
 * every start and tearing it down on cancel or stop. Recognizer callbacks arrive through one
 * listener field: results pass through a continuous-result handler into the VoiceListener,
 * recording state is mirrored into a flag and pushed to the VoiceListener, and errors are mapped
 * to engine codes and reported as non-fatal. The isDestroyed flag raised by stop makes later
 * result, completion and error callbacks be ignored until the next start clears it.
 */
package ru.yandex.translate.core.asr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ru.yandex.common.core.asr.ContinuousAsrHandler;
import ru.yandex.common.core.asr.IContinuousAsrHandler;
import ru.yandex.common.core.asr.VoiceListener;
import ru.yandex.common.utils.Log;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

class YaSpeechkitRecognizer implements IAsrEngine {

    /**
     * Only these codes can be mapped to a SpeechKit language in start, and supportsLanguage
     * requires membership here besides config approval.
     */
    private static final List<String> SUPPORTED_LANGUAGES =
            Collections.unmodifiableList(Arrays.asList("ru", "en", "uk",
                    "tr"));

    private final VoiceListener voiceListener;

    private final Context context;

    private final IContinuousAsrHandler continuousHandler;
    private onEngineErrorListener errorListener;

    private Recognizer recognizer;

    /**
     * Set by stop and cleared in startRecognition; while set, partial results, completion and
     * errors are dropped, though recording begin and done still update the recording flag.
     */
    private boolean isDestroyed = false;
    private boolean isRecording;
    /**
     * Holds only the final chunks of the current session, is cleared on each start and is read
     * only for the completion log.
     */
    private final StringBuilder resultBuilder = new StringBuilder();

    YaSpeechkitRecognizer(Context context, VoiceListener voiceListener) {
        // SpeechKit is initialised and given the app's stored uuid each time an instance is built,
        // before any recognizer exists.
        initSpeechKit(context);

        this.voiceListener = voiceListener;
        this.context = context;
        // Results the handler emits go straight to the VoiceListener's onResult.
        continuousHandler = new ContinuousAsrHandler(new ContinuousAsrHandler.ISendAsrResult() {
            @Override
            public void sendResult(String result, boolean isFinal) {
                YaSpeechkitRecognizer.this.voiceListener.onResult(result, isFinal);
            }
        }, true);
    }

    /**
     * Cancels, stops and destroys the recognizer. The continuous handler is reset even
     * when no recognizer exists.
     */
    private void resetRecognizer() {
        Log.info("YASPEECHKIT_RECOGNIZER", "RESET RECOGNIZER");
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.stopRecording();
            recognizer.destroy();

            recognizer = null;
            // Recording-off is announced only when a recognizer was torn down, so resetting with
            // none fires no state callback.
            setRecording(false);
        }

        continuousHandler.reset();
    }

    private static void initSpeechKit(Context context) {
        SpeechKit.getInstance().init(context, "YOUR_SPEECHKIT_API_KEY");
        SpeechKit.getInstance().setUuid(AppPreferences.getInstance().getUuid());
    }

    private void startRecognition(Context context, Language language) {
        // Without RECORD_AUDIO granted, the call returns with nothing started and no error
        // reported.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // The previous recognizer is torn down first so two never record at once; isDestroyed
            // is cleared afterwards so the new session's callbacks are handled.
            resetRecognizer();
            isDestroyed = false;

            // With punctuation enabled in the config the NOTES model is used and punctuation is
            // switched on; otherwise QUERIES runs without punctuation.
            final OnlineModel model = ConfigRepository.getInstance().getConfig().isAsrEnablePunctuation()
                    ? OnlineModel.NOTES
                    : OnlineModel.QUERIES;

            resultBuilder.setLength(0);

            recognizer = new OnlineRecognizer
                    .Builder(language, model, recognizerListener)
                    .setAllowPlatformRecognizer(false) //использование нативного сервиса
                    .setDisableAntimat(false) //true - не заменять матные слова звёздочками
                    .setInactiveTimeout(0, TimeUnit.SECONDS) //время неактивности, после которого аудио будет остановлено. Задаётся в секундах
                    .setVadEnabled(true) // распознавание пауз фраз
                    .setEnablePunctuation(model == OnlineModel.NOTES) // расстановка знаков припинания
                    .build();

            recognizer.startRecording();
        }
    }

    private void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
        if (voiceListener != null) {
            voiceListener.onListeningStateChanged(isRecording);
        }
    }

    /**
     * Unlike resetRecognizer, recording is not explicitly stopped before destroy.
     */
    private void destroyRecognizer() {
        Log.info("YASPEECHKIT_RECOGNIZER", "DESTROY RECOGNIZER");
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
            setRecording(false);
        }

        continuousHandler.reset();
    }

    private final RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onSpeechDetected(Recognizer recognizer) {
        }

        @Override
        public void onPowerUpdated(Recognizer recognizer, float power) {
        }

        @Override
        public void onSpeechEnds(Recognizer recognizer) {
            Log.e("YASPEECHKIT_RECOGNIZER", new Object[]{"SPEECH END!"});
        }

        @Override
        public void onPartialResults(Recognizer recognizer, Recognition recognition, boolean isFinal) {
            // Each partial result goes to the handler with the current phrase; final chunks are
            // also appended with no separator, so finals "hello" then "world" log as "helloworld".
            if (!isDestroyed) {
                final String bestRecognition = recognition.getBestResultText();
                if (isFinal) {
                    resultBuilder.append(bestRecognition);
                }
                continuousHandler.handleResult(bestRecognition, voiceListener.getPhrase(), isFinal);
            }
        }

        @Override
        public void onRecognitionDone(Recognizer recognizer) {
            Log.debug("Recognition done\nBest accumulated result = " + resultBuilder.toString());
            if (!isDestroyed) {
                setRecording(false);
            }
        }

        @Override
        public void onMusicResults(Recognizer recognizer, JSONObject object) {
        }

        @Override
        public void onRecognizerError(Recognizer recognizer, ru.yandex.speechkit.Error error) {
            // Errors go out with isEngineFatal false, so the manager passes their code on
            // unchanged.
            if (!isDestroyed) {
                Log.e("YASPEECHKIT_RECOGNIZER", new Object[]{"Error " + error.toString()});
                if (errorListener != null) {
                    final int code = mapErrorCode(error.getCode());
                    errorListener.reportError(code, false);
                }
            }
        }

        @Override
        public void onRecordingBegin(Recognizer recognizer) {
            Log.e("Recording begin");
            setRecording(true);
        }

        @Override
        public void onRecordingDone(Recognizer recognizer) {
            Log.e("Recording done");
            setRecording(false);
        }

        // Worked cases: SpeechKit 4 stays 4, 5 becomes 0, 7 becomes 6, 11 becomes 1, and anything
        // else becomes 3.
        private int mapErrorCode(int yaErrorCode) {
            switch (yaErrorCode) {
                case 4: return 4;
                case 5: return 0;
                case 7: return 6;
                case 11: return 1;
                default: return 3;
            }
        }
    };

    @Override
    public void setErrorListener(onEngineErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public boolean supportsLanguage(String yaLang) {
        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // All must hold: a network connection, a listed code, availability, speech input enabled
        // in the config and the config allowing this language; isAvailable here always returns
        // true.
        return NetworkUtils.isConnected(context) &&
                SUPPORTED_LANGUAGES.contains(yaLang) &&
                isAvailable() &&
                config.isAsrEnabled() &&
                config.isAsrYaLangAvailable(yaLang);
    }

    @Override
    public void start() {
        Language language;
        // The language comes from the VoiceListener, not the manager's argument; any other code
        // returns without creating a recognizer or reporting an error.
        switch (voiceListener.getLang().getCode()) {
            case "ru":
                language = Language.RUSSIAN;
                break;
            case "en":
                language = Language.ENGLISH;
                break;
            case "tr":
                language = Language.TURKISH;
                break;
            case "uk":
                language = Language.UKRAINIAN;
                break;
            default:
                return; //TODO обработка неподдерживаемого языка
        }

        startRecognition(context, language);
    }

    @Override
    public void cancel() {
        // Unlike stop, cancel leaves isDestroyed as it is.
        resetRecognizer();
    }

    @Override
    public void stop() {
        // The flag is raised before teardown so callbacks fired during or after destroy are
        // ignored.
        isDestroyed = true;
        destroyRecognizer();
    }

    @Override
    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
