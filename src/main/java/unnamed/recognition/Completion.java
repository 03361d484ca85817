package unnamed.recognition;

/**
 * A recognition's end as passed to RecognitionObserver.onCompleted; StateReducer, its only
 * observer in the tree, ignores it, so no members are known.
 */
public interface Completion {
}
