package unnamed;

/**
 * Receives the progress of a translation request from TranslateController, and the sentence and
 * suggestion lookups made for the same input.
 */
public interface TranslateListener {
    void onTranslateStarted();

    void onLoadingFinished();

    void onTextChanged(TranslateQuery data);

    void onFetched(TextHolder text);

    void onExamplesStarted();

    /**
     * mode is "ai" or "fast"; result is null when only the mode is known yet.
     */
    void onTranslationResult(TranslateQuery data, String mode, TextResult result);

    void onTranslationFailed(TranslateQuery data);

    void onError();

    /**
     * A homonyms answer: the translation continues, and extras hold what came with it.
     */
    void onStreamProgress(TranslateQuery data, String mode, Object extras);

    void onTranslationComplete(TranslateQuery data, Outcome outcome);

    /**
     * result is null when the dictionary lookup failed.
     */
    void onDictionaryResult(ImmutableParams params, TranslationResultState result);

    /**
     * info is null when the examples lookup failed.
     */
    void onExamplesResult(ExamplesKey key, MetadataInfo info);

    void onSentence(Object sentence);

    void onSuggestions(TranslateQuery request, Object suggestions);

    void onExamples(TranslateQuery request, Object examples);
}
