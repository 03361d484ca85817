package unnamed;

/**
 * Maps the online suggestion (kind 0) or example (kind 1) lookup's answer for one session and query
 * (SuggestTask's NetworkCallable). The answer's format is not in the tree, so NetworkCallable maps
 * nothing.
 */
public final class ExampleResponseMapper {
    public final TranslateCache cache;
    public final int session;
    public final Object query;
    public final byte kind;

    public ExampleResponseMapper(TranslateCache cache, int session, Object query, byte kind) {
        this.cache = cache;
        this.session = session;
        this.query = query;
        this.kind = kind;
    }
}
