package unnamed;

/**
 * The translation TranslateController is running or last ran: the source it was given, the
 * request built from it and, once it completes, the response. active stays true while the
 * translation runs; ai tells whether it asked for the LLM model.
 */
public final class ActiveStream {
    public final TranslateQuery source;
    public final TranslationRequest request;
    public PairLike response;
    public boolean active;
    public boolean completed;
    public boolean ai;

    public ActiveStream(TranslateQuery source, TranslationRequest request) {
        this.source = source;
        this.request = request;
    }
}
