package unnamed;

/**
 * Receives what a Translator reports for a request it started: the streamed text as it arrives,
 * the final response, or the error. session is the id the request was started with.
 */
public interface TranslationStreamCallback {
    void translationResult(int session, TranslationRequest request, PairLike response);

    void translationError(int session, TranslationRequest request, Throwable error);

    void streamProgress(int session, TranslationRequest request, TextResult result);
}
