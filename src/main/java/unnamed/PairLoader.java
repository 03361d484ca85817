package unnamed;

/**
 * ChatSessionController's loader of pair requests, one per client id, reported to the state it
 * was prepared with. The members the controller uses (GUESS: the pending ItemLoader under other
 * names: isTrackedPairValid, fetchIfNeeded, releaseItem, addItem).
 */
public interface PairLoader {
    void prepare(ChatState state);

    boolean isTtsCandidate(PairRequest request);

    void acquire(PairRequest request, int position);

    void unsubscribe(int position);
}
