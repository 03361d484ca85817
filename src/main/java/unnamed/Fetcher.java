package unnamed;

/**
 * ChatSessionController's dictionary fetcher: one fetch per client id, reported to the state it
 * tracks. The members the controller uses.
 */
public interface Fetcher {
    void track(ChatState state);

    boolean canFetch(FetchRequest request);

    void fetch(FetchRequest request, int position);

    void stop(int position);
}
