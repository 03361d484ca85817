package unnamed;

/**
 * ChatSessionController's loader of search requests, one per client id, reported to the state it
 * observes. The members the controller uses.
 */
public interface SearchLoader {
    void observe(ChatState state);

    void load(SearchRequest request, int position);

    void cancel(int position);
}
