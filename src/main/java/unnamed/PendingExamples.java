package unnamed;

/**
 * The suggestion or examples lookup SuggestTask started for a request: the request, the examples
 * query (null for suggestions, so they are never reused), and the result once done is set.
 */
public final class PendingExamples {
    public final TranslateQuery request;
    public final Object query;
    public boolean done;
    public Object result;

    public PendingExamples(TranslateQuery request) {
        this(request, null);
    }

    public PendingExamples(TranslateQuery request, Object query) {
        this.request = request;
        this.query = query;
    }
}
