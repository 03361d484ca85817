package unnamed;

/**
 * Receives the outcome of a dictionary lookup made by DictionaryRepository: the entry for the
 * params, or an error. session is the id the lookup was started with.
 */
public interface ExamplesResultCallback {
    void onResult(int session, ImmutableParams params, TranslationResultState result);

    void onError(int session);
}
