package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;
import ru.yandex.mt.voice_recognizer.VoiceRecognizerListener;

/**
 * Voice input of the translator screen over a VoiceRecognizer. state is RecognitionIdle while the
 * recognizer does not listen and a RecognitionSession while it does; recognizerCallback, which the
 * owner adds to the recognizer, keeps it current and passes the events of the current session on
 * to the one listener (the view model that owns the screen).
 */
public final class VoiceInputEngine {
    public final VoiceRecognizer recognizer;
    public final Context context;
    public final MutableStateFlow<Object> mutableState;
    public final StateFlow<Object> state;
    public VoiceRecognizerListener listener;
    /** The id the current session was started with; events of older sessions are dropped. */
    public int sessionId;
    public final VoiceRecognizerListener recognizerCallback = new VoiceRecognizerListener() {
        @Override
        public void onStatus(int recognizerId) {
            // The session was cancelled by stop.
            if (recognizerId == sessionId) {
                mutableState.setValue(RecognitionIdle.INSTANCE);
                VoiceRecognizerListener target = listener;
                if (target != null) {
                    target.onStatus(recognizerId);
                }
            }
        }

        @Override
        public void onStateChanged(int recognizerId) {
            VoiceRecognizerListener target = listener;
            if (recognizerId == sessionId && target != null) {
                target.onStateChanged(recognizerId);
            }
        }

        @Override
        public void onPowerUpdated(int recognizerId, float power) {
            VoiceRecognizerListener target = listener;
            if (recognizerId == sessionId && target != null) {
                target.onPowerUpdated(recognizerId, power);
            }
        }

        @Override
        public void onTextResult(int recognizerId, String text, boolean partial) {
            if (recognizerId != sessionId) {
                return;
            }
            // The final text ends the session.
            if (!partial) {
                mutableState.setValue(RecognitionIdle.INSTANCE);
            }
            VoiceRecognizerListener target = listener;
            if (target != null) {
                target.onTextResult(recognizerId, text, partial);
            }
        }

        @Override
        public void onErrorCode(int recognizerId, int code) {
            if (recognizerId != sessionId) {
                return;
            }
            mutableState.setValue(RecognitionIdle.INSTANCE);
            VoiceRecognizerListener target = listener;
            if (target != null) {
                target.onErrorCode(recognizerId, code);
            }
        }
    };

    public VoiceInputEngine(VoiceRecognizer recognizer, Context context) {
        this.recognizer = recognizer;
        this.context = context;
        this.mutableState = StateFlowKt.MutableStateFlow(RecognitionIdle.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    private VoiceConfiguration configuration(String language) {
        return new VoiceConfiguration.Builder(language).setContext(this.context).setPartialResults(true).build();
    }

    /** Whether the recognizer can listen in the language. */
    public final boolean isSupported(String language) {
        return this.recognizer.canStart(configuration(language));
    }

    /** Starts a new session in the language; state becomes that session until it ends. */
    public final void start(String language) {
        this.sessionId++;
        this.mutableState.setValue(new RecognitionSession(language));
        this.recognizer.start(configuration(language), this.sessionId);
    }

    /** Stops the session that listens, if any. */
    public final void stop() {
        if (this.mutableState.getValue() != RecognitionIdle.INSTANCE) {
            this.mutableState.setValue(RecognitionIdle.INSTANCE);
            this.recognizer.stop();
        }
    }
}
