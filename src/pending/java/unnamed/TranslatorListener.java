package unnamed;

/**
 * Callbacks of the translate screen's translator: each request (TranslateQuery) as it starts, succeeds
 * or fails, its suggestions and dictionary lookups, and the changes of input, language and the
 * recognition state around it. OcrTranslatePresenter is the listener.
 */
public interface TranslatorListener {
    void onTranslationStarted(TranslateQuery data);

    void onTranslationSuccess(TranslateQuery data, String requestId, TextResult result);

    void onTranslationError(TranslateQuery data);

    void onDictionaryLookupSuccess(TranslateQuery data, String requestId, TextResult result);

    void onSuggestionsReady(TranslateQuery data, SuggestResponse suggestions);

    void onTranslationReady(TranslateQuery data, FirstSecondPair result);

    void onTranslationResult(TranslationResponse response, TranslationResultState state);

    void onDictionaryResult(DictionaryResponse response, MetadataInfo metadata);

    void onTranslationCleared();

    void onDictionaryUpdated();

    void onLanguageChanged();

    void onLanguageSelected(HistoryItem history);

    void onRecognitionStarted();

    void onRecognitionStopped();

    void onInputChanged(String input);

    void onClosed();
}
