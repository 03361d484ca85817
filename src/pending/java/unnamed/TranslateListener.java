package unnamed;

/**
 * Receives the progress of a translation request from TranslateController, and the sentence and
 * suggestion lookups made for the same input.
 */
public interface TranslateListener {
    void onTranslateStarted();

    void onLoadingFinished();

    void onTextChanged(ImageData data);

    void onFetched(TextHolder text);

    void onExamplesStarted();

    /**
     * mode is "ai" or "fast"; result is null when only the mode is known yet.
     */
    void onTranslationResult(ImageData data, String mode, TextResult result);

    void onTranslationFailed(ImageData data);

    void onError();

    /**
     * A homonyms answer: the translation continues, and extras hold what came with it.
     */
    void onStreamProgress(ImageData data, String mode, Object extras);

    void onTranslationComplete(ImageData data, Outcome outcome);

    /**
     * result is null when the dictionary lookup failed.
     */
    void onDictionaryResult(ImmutableParams params, TranslationResultState result);

    /**
     * info is null when the examples lookup failed.
     */
    void onExamplesResult(ExamplesKey key, MetadataInfo info);

    void onSentence(Object sentence);

    void onSuggestions(ImageData request, Object suggestions);

    void onExamples(ImageData request, Object examples);
}
