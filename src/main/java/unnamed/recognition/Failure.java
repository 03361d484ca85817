package unnamed.recognition;

/**
 * A recognition's failure as passed to RecognitionObserver.onError; StateReducer, its only
 * observer in the tree, ignores it, so no members are known.
 */
public interface Failure {
}
