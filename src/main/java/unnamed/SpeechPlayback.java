package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.yandex.mt.speech_synthesizer.SpeechData;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener;

/**
 * Reading aloud on the translator screen over a SpeechSynthesizer: kind 2 is the source text, kind 1
 * the translation. playbackState holds what is spoken (a Speech) or null; playerCallback, which the
 * owner adds to the player, keeps it current and passes the player's events on to the one listener.
 */
public final class SpeechPlayback {
    public final SpeechSynthesizer player;
    public final MutableStateFlow<Speech> mutableState;
    public final StateFlow<Speech> playbackState;
    public SpeechSynthesizerListener listener;
    /** The id of the last speak call; events of earlier ones are dropped. */
    public int speechId;
    /** The kinds whose text is to be spoken from the start again (preload). */
    public final boolean[] reset = new boolean[3];
    public final SpeechSynthesizerListener playerCallback = new SpeechSynthesizerListener() {
        @Override
        public void onEngineReady() {
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onEngineReady();
            }
        }

        @Override
        public void onSpeakStarted(int id) {
            SpeechSynthesizerListener target = listener;
            if (id == speechId && target != null) {
                target.onSpeakStarted(id);
            }
        }

        @Override
        public void onDone(int id) {
            if (id != speechId) {
                return;
            }
            mutableState.setValue(null);
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onDone(id);
            }
        }

        @Override
        public void onError(int id, int errorCode) {
            if (id != speechId) {
                return;
            }
            mutableState.setValue(null);
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onError(id, errorCode);
            }
        }
    };

    /** What is being spoken: the kind (1 translation, 2 source), the text and its language. */
    public static final class Speech {
        public final int kind;
        public final String text;
        public final String language;

        public Speech(int kind, String text, String language) {
            this.kind = kind;
            this.text = text;
            this.language = language;
        }
    }

    public SpeechPlayback(SpeechSynthesizer player) {
        this.player = player;
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.playbackState = FlowKt.asStateFlow(this.mutableState);
    }

    /** Whether this text in this language is being spoken. */
    public final boolean isSpeaking(String text, String language) {
        Speech speech = this.mutableState.getValue();
        return speech != null && speech.text.equals(text) && speech.language.equals(language);
    }

    /**
     * Speaks the text of the kind. GUESS: the same text of the same kind spoken again stops it
     * instead (the speaker button toggles), unless preload asked for it to start over.
     */
    public final void speak(int kind, String text, String language) {
        Speech current = this.mutableState.getValue();
        boolean restart = this.reset[kind];
        this.reset[kind] = false;
        if (!restart && current != null && current.kind == kind && isSpeaking(text, language)) {
            stop();
            return;
        }
        this.player.stop();
        this.speechId++;
        this.mutableState.setValue(new Speech(kind, text, language));
        this.player.speak(new SpeechData(text, language, 1.0f, false), this.speechId);
    }

    /**
     * Marks the text of the kind as changed, so the next speak of it starts from the beginning.
     * GUESS: the screen calls this for the source (2) on every edit and for both kinds on start.
     */
    public final void preload(int kind) {
        this.reset[kind] = true;
    }

    /** Stops what is spoken, if anything. */
    public final void stop() {
        if (this.mutableState.getValue() != null) {
            this.mutableState.setValue(null);
            this.player.stop();
        }
    }
}
