package unnamed.recognition;

/**
 * The state before anything is recognised (StateReducer's initial state).
 */
public final class IdleRecognitionState implements RecognitionState {
    public static final IdleRecognitionState INSTANCE = new IdleRecognitionState();

    private IdleRecognitionState() {
    }
}
