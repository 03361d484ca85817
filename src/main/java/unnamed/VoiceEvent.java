package unnamed;

import unnamed.recognition.RecognitionState;

/**
 * A voice recognition state that knows whether it is final (ListeningEvent, which StateReducer
 * receives as a RecognitionState).
 */
public interface VoiceEvent extends RecognitionState {
    boolean isComplete();
}
