package unnamed.recognition;

/**
 * A recognition's state as passed to RecognitionObserver.onState; ListeningEvent (a VoiceEvent) is
 * the one StateReducer looks into.
 */
public interface RecognitionState {
}
