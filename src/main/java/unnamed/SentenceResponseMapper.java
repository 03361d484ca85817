package unnamed;

/**
 * Maps the online sentence lookup's answer for one session and query (SuggestTask's NetworkCallable;
 * kind 3 as built there). The answer's format is not in the tree, so NetworkCallable maps nothing.
 */
public final class SentenceResponseMapper {
    public final DictionaryStore store;
    public final int session;
    public final SentenceQuery query;
    public final byte kind;

    public SentenceResponseMapper(DictionaryStore store, int session, SentenceQuery query, byte kind) {
        this.store = store;
        this.session = session;
        this.query = query;
        this.kind = kind;
    }
}
