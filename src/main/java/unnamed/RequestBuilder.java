package unnamed;

/**
 * Puts a batch translation request into the HTTP call that sends it.
 */
public interface RequestBuilder {
    void build(HttpCall call, String requestId, String serviceKey, BatchTranslateRequest request);
}
