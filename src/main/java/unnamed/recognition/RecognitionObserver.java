package unnamed.recognition;

import unnamed.Event;

/**
 * Told of a recognition's events, state changes, failure and completion (StateReducer keeps the
 * latest state and ignores the rest).
 */
public interface RecognitionObserver {
    void onEvent(Event event);

    void onState(RecognitionState state);

    void onError(Failure failure);

    void onCompleted(Completion completion);
}
